/*
 * WebView that remembers the last HTML string given to loadData or loadDataWithBaseURL, exposed
 * through getData. It also tells its parent not to intercept touches from finger-down until the
 * gesture ends, so an enclosing scroll container does not take over drags inside the page. Zoom is
 * disabled, JavaScript is on, and cached resources are preferred over the network.
 */
package advanced.scientific.calculator.calc991.plus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class TouchWebView extends WebView {

    public String data;

    public String baseUrl = "";

    public TouchHandler touchHandler;

    public TouchWebView(Context context) {
        super(context);
        setupWebView();
    }

    public TouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView();

    }

    public TouchWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupWebView();

    }

    public final void setupWebView() {
        getSettings().setSupportZoom(false);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDisplayZoomControls(false);
        getSettings().setJavaScriptEnabled(true);
        // Uses cached resources even when stale, fetching from the network only when nothing is
        // cached.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        touchHandler = new TouchHandler(this);
    }

    public String getData() {
        return this.data;
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // Stored before loading; pages opened by URL do not update it, so getData keeps the last
        // string passed in.
        this.data = data;
        super.loadData(data, mimeType, encoding);
    }


    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        this.data = data;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // handleTouch always returns false, so every event still reaches the WebView's own
        // handling.
        if (touchHandler.handleTouch(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }


    public static class TouchHandler {

        public WebView webView;

        public String caption = "";

        public String description = "";

        public TouchHandler(WebView webView) {
            this.webView = webView;
        }

        /**
         * Down blocks parent interception, while up or cancel lifts it; move and other actions
         * leave the current setting alone.
         */
        public boolean handleTouch(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    webView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    webView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        }
    }
}
