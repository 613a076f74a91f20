package bralanor.chemistryxii.youtube.utils;

/**
 * A video, as the presenter contract names it; nothing reads its fields yet.
 */
public class Video {
}
