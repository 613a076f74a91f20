/*
 * Shows one of two bundled HTML pages in a WebView under a toolbar. The page and the title come
 * from the int extra "key", which the launching intent must carry: 1 for the about page, 2 for the
 * disclaimer. The toolbar's up arrow closes the screen.
 */
package bralanor.chemistryxii;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

public class Aboutus_fragment extends AppCompatActivity {
    Toolbar toolbar;
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Setting the status bar color needs API 21 or later; translucency is cleared so that the
        // color shows.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.primaryDark));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Extras must be present. Any value other than 1 or 2 leaves the title unchanged and the
        // WebView empty.
        int p = this.getIntent().getExtras().getInt("key");



        webView=findViewById(R.id.web);
        if(p==1){
            getSupportActionBar().setTitle("About us");
            webView.loadUrl("file:///android_asset/aboutus.html");
        }
        else if(p==2){
            getSupportActionBar().setTitle("Disclaimer");
            webView.loadUrl("file:///android_asset/disclamer.html");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
