/*
 * Card view that displays a message described by MessageProperties. setup inflates the layout and
 * caches its child views, and setMessageProperties stores the properties and calls bindMessage to
 * fill in the title, icon, body text and colors. Taps on the card's click area go to the
 * MessageDelegate, while taps on the body follow the message's actionType: "open_url" opens the
 * url in a browser, and "copy_message" shows a dialog that copies the url to the clipboard. The
 * properties field is read again when copying, so the value current at confirm time is what gets
 * copied.
 */
package advanced.scientific.calculator.calc991.plus.view;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import qualatra.browser.BrowserLauncher;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.report.strings.StringTable;
import qualatra.util2.ClipboardUtils;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import com.squareup.picasso.Picasso;

/**
 * bound to {@code pjyqpxyxok_iwpevyrckbuqaajfhsvfdcftdsydfhgmhnhxorjmff}
 */

public class MessageView extends FrameLayout {

    public String headerText = "";
    public String footerText = "";
    public MessageDelegate delegate;
    public MessageProperties properties;
    public TextView titleView;
    public ImageView iconView;
    public TextView bodyView;
    public View openUrlView;
    public View clickTarget;

    public MessageView(Context context) {
        super(context);
        setup(context);
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor, the one used when inflating from XML, sets a default header; the
        // other two leave it empty.
        headerText = StringTable.HEADER_DEFAULT;
        setup(context);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Called by every constructor; it must run before bindMessage so the cached view fields are
     * set.
     */
    private void setup(Context context) {
        inflate(context, R.layout.pjyqpxyxok_iwpevyrckbuqaajfhsvfdcftdsydfhgmhnhxorjmff, this);
        titleView = findViewById(R.id.n_eooqzvyqzlokbthqw_jagaujhqrc);
        iconView = findViewById(R.id.zpq_gafaguwdzzjdpavqiziiyejsfi);
        bodyView = findViewById(R.id.shquyyhhxfugxkfnafnnfao_kzwjym);
        clickTarget = findViewById(R.id.uoejdfmxudxkddxemtsrboazblwegr);
        clickTarget.setOnClickListener(v -> onDelegateClicked(v));
        openUrlView = findViewById(R.id.nyvcx_ntowiimofntlc_ohebmubgvd);
    }

    /**
     * Any actionType other than "open_url" or "copy_message", including null, does nothing.
     * Failures while building the copy dialog are logged and swallowed so a tap cannot crash the
     * view.
     */
    public final void onLinkClicked(String actionType, String url, View v) {
        if ("open_url".equals(actionType)) {
            BrowserLauncher.openUrl(v.getContext(), url);
        } else if ("copy_message".equals(actionType)) {
            try {
                showCopyDialog();
            } catch (Exception e) {
                Logger.errorThrowable("", e);
            }
        }
    }

    /**
     * bound to {@code uoejdfmxudxkddxemtsrboazblwegr}
     */
    public final void onDelegateClicked(View view) {
        // Does nothing when no delegate has been set.
        final MessageDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onMessageClicked(this);
        }
    }

    public final void onCopyConfirmed(Context context, DialogInterface dialog, int which) {
        // Copies the message's url, not its body, under the clip label "Message", then confirms
        // with a long toast before closing the dialog.
        ClipboardUtils.copyToClipboard(context, "Message", MessageProperties.getUrl(properties));
        UiHelper.showToastRes(context, R.string.copied, Toast.LENGTH_LONG);
        dialog.dismiss();
    }

    public final void bindMessage() {
        final MessageProperties p = this.properties;
        // With null properties the views keep whatever they showed before.
        if (p == null) return;

        if (titleView != null) {
            titleView.setText(MessageProperties.getTitle(p));
        }

        // The icon is loaded only when a url is given; otherwise the previous image stays. Load
        // errors are logged and ignored.
        if (iconView != null && MessageProperties.getIconUrl(p) != null) {
            try {
                Picasso.get().load(MessageProperties.getIconUrl(p)).into(iconView);
            } catch (Exception e) {
                Logger.errorThrowable("", e);
            }
        }

        if (bodyView != null) {

            bodyView.setText(MessageProperties.getBody(p));

            if (MessageProperties.getTextColor(p) != null) {
                try {
                    // Colors arrive without the leading '#', e.g. "FF0000" becomes "#FF0000". An
                    // unparsable value such as "red" throws, is logged at debug level, and leaves
                    // the current color in place.
                    bodyView.setTextColor(Color.parseColor("#" + MessageProperties.getTextColor(p)));
                } catch (Exception e) {
                    Logger.debug("", e.getMessage());
                }
            }

            if (MessageProperties.getBackgroundColor(p) != null) {
                try {
                    bodyView.setBackgroundColor(Color.parseColor("#" + MessageProperties.getBackgroundColor(p)));
                } catch (Exception e) {
                    Logger.debug("", e.getMessage());
                }
            }

            // Captured when binding, so body taps use the action and url from the latest bind
            // rather than reading the field at tap time.
            final String actionType = MessageProperties.getActionType(p);
            final String url = MessageProperties.getUrl(p);

            bodyView.setOnClickListener((v) -> onLinkClicked(actionType, url, v));
        }

        if (openUrlView != null) {
            // The open-link marker is visible only for "open_url" messages and hidden for every
            // other action type.
            if ("open_url".equals(MessageProperties.getActionType(p))) {
                openUrlView.setVisibility(VISIBLE);
            } else {
                openUrlView.setVisibility(GONE);
            }
        }
    }

    public final void showCopyDialog() {
        final MessageProperties props = properties;
        if (props == null) return;
        final Context context = this.getContext();

        // The dialog handler needs a FragmentActivity, so in any other context no dialog appears.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The body is the dialog title and the url its message, so the user sees what the copy
        // button will put on the clipboard.
        builder.setTitle(MessageProperties.getBody(props));
        builder.setMessage(MessageProperties.getUrl(props));
        builder.setPositiveButton(R.string.copy, (dialog, which) -> onCopyConfirmed(context, dialog, which));

        new AutoClosableDialogHandler((FragmentActivity) context).showDialogIfResumed(builder);
    }

    public void setDelegate(MessageDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Binds immediately, so calling this after the view is attached updates it in place.
     */
    public void setMessageProperties(MessageProperties properties) {
        this.properties = properties;
        bindMessage();
    }


    public interface MessageDelegate {
        void onMessageClicked(MessageView messageView);
    }

    /**
     * Plain holder for one message's display data. Note that the constructor takes url last, after
     * actionType, unlike the field order. The static getters dereference p and throw
     * NullPointerException if it is null.
     */
    public static class MessageProperties {

        public String title;
        public String iconUrl;
        public String body;
        public String url;
        public String textColor;
        public String backgroundColor;
        public String actionType;
        public String headerText = "";
        public String footerText = "";

        public MessageProperties(String title, String iconUrl, String body, String textColor, String backgroundColor, String actionType, String url) {
            this.title = title;
            this.iconUrl = iconUrl;
            this.body = body;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.actionType = actionType;
            this.url = url;
        }

        public static String getTitle(MessageProperties p) {
            return p.title;
        }

        public static String getIconUrl(MessageProperties p) {
            return p.iconUrl;
        }

        public static String getBody(MessageProperties p) {
            return p.body;
        }

        public static String getTextColor(MessageProperties p) {
            return p.textColor;
        }

        public static String getBackgroundColor(MessageProperties p) {
            return p.backgroundColor;
        }

        public static String getActionType(MessageProperties p) {
            return p.actionType;
        }

        public static String getUrl(MessageProperties p) {
            return p.url;
        }

    }
}
