// Plain stand-in for the JiaoZi video player view (JzvdStd): shows the title over the thumbnail
// (l0) and plays the source through the given media engine. No controls, no fullscreen.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.s;

public class JzvdStd extends FrameLayout {
    public final ImageView l0;
    private final TextView title;
    private s source;
    private Class<?> mediaClass;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        l0 = new ImageView(context);
        addView(l0, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    // setUp; screen 0 is the normal (not fullscreen) screen.
    public void x(s dataSource, int screen, Class mediaInterfaceClass) {
        source = dataSource;
        mediaClass = mediaInterfaceClass;
        title.setText(dataSource.title);
    }

    // startVideo
    public void D() {
        try {
            ((JZMediaSystem) mediaClass.getDeclaredConstructor().newInstance()).prepare(source.url);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
