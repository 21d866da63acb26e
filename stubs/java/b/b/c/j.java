// Stand-in for AppCompat's AppCompatActivity, on the framework Activity and its action bar.
package b.b.c;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class j extends Activity {

    public void u(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Delegate o() {
        return new Delegate();
    }

    public Bar p() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new Bar(bar);
    }

    public b.l.a.i_2 k() {
        return new b.l.a.i_2(getFragmentManager());
    }

    // onSupportNavigateUp
    public boolean t() {
        return onNavigateUp();
    }

    public class Delegate {
        public void w(Toolbar toolbar) {
            u(toolbar);
        }
    }

    public static class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void m(boolean homeAsUp) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }

        public void p(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }
    }
}
