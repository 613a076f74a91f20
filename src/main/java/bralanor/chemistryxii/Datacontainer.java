/*
 * Mutable row model pairing a title string with a drawable resource id.
 */
package bralanor.chemistryxii;

public class Datacontainer {

    public String title;
    public int image;

    public Datacontainer() {

    }
}
