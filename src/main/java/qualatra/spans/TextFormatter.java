/*
 * Turns lightweight markup in a SpannableStringBuilder into Android spans in place. applyMarkup
 * runs applySpans once per delimiter pair, and each pass repeatedly finds a match, strips the
 * delimiters and re-inserts the inner text carrying fresh spans from the given mapper.
 * replaceButtons handles backtick-quoted key names, swapping them for bordered icons or outlined
 * text buttons. Both edit the builder they receive. Because the last pass of applyMarkup removes
 * every backtick pair, replaceButtons only finds signatures in text that this pass has not yet
 * processed.
 */
package qualatra.spans;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import qualatra.action.Mapper;
import androidx.core.content.ContextCompat;
import qualatra.reporting.ErrorReporter;
import qualatra.util2.UiHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {
    protected String encodedValue = "X19fYnlWZlFmTQ==";
    /**
     * Matches a backtick-quoted run of one or more non-backtick characters, line breaks included;
     * a backtick pair with nothing between never matches. Both applyMarkup and replaceButtons use
     * it.
     */
    public static final Pattern CODE_PATTERN = Pattern.compile("`([^`]+)`");

    /**
     * Passes run in sequence, each over the whole builder. Spans from earlier passes survive later
     * ones, because subSequence and the SpannableString copy carry them along, so bold around
     * superscript keeps both styles. Each non-greedy group stops at a line break, so a pair split
     * across lines stays as literal text.
     */
    public static void applyMarkup(SpannableStringBuilder builder) {
        // The two numbers are the opening and closing delimiter lengths: the opening sup tag has 5
        // characters and the closing one 6. Each pair must match its pattern's literal delimiters,
        // or characters are cut from the content or left behind.
        applySpans(Pattern.compile("<sup>(.*?)</sup>"), 5, 6, builder, TextFormatter::superscriptSpans);
        applySpans(Pattern.compile("<sub>(.*?)</sub>"), 5, 6, builder, TextFormatter::subscriptSpans);
        applySpans(Pattern.compile("<small>(.*?)</small>"), 7, 8, builder, TextFormatter::smallSpans);
        applySpans(Pattern.compile("__(.*?)__"), 2, 2, builder, TextFormatter::underlineSpans);
        applySpans(Pattern.compile("<u>(.*?)</u>"), 3, 4, builder, TextFormatter::underlineTagSpans);
        applySpans(Pattern.compile("\\*\\*(.*?)\\*\\*"), 2, 2, builder, TextFormatter::boldSpans);
        applySpans(Pattern.compile("<b>(.*?)</b>"), 3, 4, builder, TextFormatter::boldTagSpans);
        applySpans(Pattern.compile("<code>(.*?)</code>"), 6, 7, builder, TextFormatter::monospaceTagSpans);
        applySpans(CODE_PATTERN, 1, 1, builder, TextFormatter::codeSpans);
    }

    /**
     * Example with lengths 2 and 2: in a__hi__c the match runs from 1 to 7, the content is
     * subSequence(3, 5), which is hi, and the builder becomes ahic with the span over hi.
     */
    private static void applySpans(Pattern pattern, int openTagLength, int closeTagLength, SpannableStringBuilder builder, Mapper<List<CharacterStyle>, Object> spansMapper) {
        Matcher matcher = pattern.matcher(builder);
        while (matcher != null && matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            SpannableString content = new SpannableString(builder.subSequence(start + openTagLength, end - closeTagLength));
            // The mapper is called with null for each match, so every match gets new span objects;
            // reusing one instance would only move it, since setSpan on a span that is already
            // attached relocates it.
            for (CharacterStyle span : spansMapper.map(null)) {
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge is not
                // styled.
                content.setSpan(span, 0, content.length(), 33);
            }
            builder.replace(start, end, content);
            // Offsets shift after replace, so the matcher is rebuilt and scanning restarts at the
            // beginning. The loop ends because each replacement shortens the text by the delimiter
            // lengths.
            matcher = pattern.matcher(builder);
        }
    }

    private static List<CharacterStyle> superscriptSpans(Object ignore) {
        return Collections.singletonList(new SuperscriptSpan());
    }

    private static List<CharacterStyle> subscriptSpans(Object ignore) {
        return Collections.singletonList(new SubscriptSpan());
    }

    private static List<CharacterStyle> smallSpans(Object ignore) {
        return Collections.singletonList(new RelativeSizeSpan(0.75f));
    }

    private static List<CharacterStyle> underlineSpans(Object ignore) {
        return Collections.singletonList(new UnderlineSpan());
    }

    private static List<CharacterStyle> underlineTagSpans(Object ignore) {
        return Collections.singletonList(new UnderlineSpan());
    }

    private static List<CharacterStyle> boldSpans(Object ignore) {
        return Collections.singletonList(new StyleSpan(Typeface.BOLD));
    }

    private static List<CharacterStyle> boldTagSpans(Object ignore) {
        return Collections.singletonList(new StyleSpan(Typeface.BOLD));
    }

    private static List<CharacterStyle> monospaceTagSpans(Object ignore) {
        return Arrays.asList(new TypefaceSpan("monospace"), new StyleSpan(Typeface.BOLD));
    }

    private static List<CharacterStyle> codeSpans(Object ignore) {
        return Arrays.asList(new TypefaceSpan("monospace"), new StyleSpan(Typeface.BOLD));
    }

    public static void replaceButtons(SpannableStringBuilder formattedText, TextView text) {
        Context context = text.getContext();
        // One density-independent pixel converted to device pixels, used as the border stroke for
        // both kinds of span.
        int strokeWidth = UiHelper.dpToPx(text.getContext(), 1.0f);
        Matcher signatureMatcher = CODE_PATTERN.matcher(formattedText);
        while (signatureMatcher.find()) {
            int signatureBegin = signatureMatcher.start();
            int signatureEnd = signatureMatcher.end();
            String buttonSignature = signatureMatcher.group(1);
            // Only signatures starting with key_ or naming an arrow become icons; anything else
            // becomes an outlined text button.
            if (buttonSignature.startsWith("key_") || buttonSignature.equals("right") || buttonSignature.equals("down") || buttonSignature.equals("left")) {
                try {
                    int identifier = 0;
                    switch (buttonSignature) {
                        case "right":
                            identifier = R.drawable.ic_key_right;
                            break;
                        case "left":
                            identifier = R.drawable.ic_key_left;
                            break;
                        case "down":
                            identifier = R.drawable.ic_arrow_down;
                            break;
                        case "key_trash":
                            identifier = R.drawable.ic_key_trash;
                            break;
                        case "key_derivative":
                            identifier = R.drawable.ic_key_derivative;
                            break;
                        case "key_integral":
                            identifier = R.drawable.ic_key_integral;
                            break;
                        case "key_power":
                            identifier = R.drawable.ic_key_power;
                            break;
                        case "key_fraction":
                            identifier = R.drawable.ic_key_fraction;
                            break;
                        case "key_sqrt":
                            identifier = R.drawable.ic_key_sqrt;
                            break;
                        case "key_menu_three_dot":
                            identifier = R.drawable.ic_key_menu_three_dot;
                            break;
                        default:
                            // Unlisted key_ names drop their first 11 characters, and the rest is
                            // looked up as a drawable name. A signature shorter than 11 characters
                            // throws here and goes to the fallback, and an unknown name yields id
                            // 0.
                            String refName = buttonSignature.substring(11);
                            identifier = context.getResources().getIdentifier(refName, "drawable", context.getPackageName());
                            break;
                    }
                    Drawable buttonIcon = ContextCompat.getDrawable(context, identifier);
                    Paint.FontMetricsInt fm = text.getPaint().getFontMetricsInt();
                    // Icons are scaled to the text's ascent-to-descent height.
                    int textHeight = fm.descent - fm.ascent;
                    buttonIcon.setColorFilter(text.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                    // Width keeps the icon's aspect ratio: a 24 by 48 icon at text height 40 gets
                    // width 24 / 48 * 40 = 20.
                    buttonIcon.setBounds(0, 0, (int) (((float) buttonIcon.getIntrinsicWidth()) / ((float) buttonIcon.getIntrinsicHeight()) * textHeight), textHeight);
                    // The text replace comes after every step that can throw, so on failure the
                    // catch block still finds the backticks at the original offsets.
                    formattedText.replace(signatureBegin, signatureEnd, signatureMatcher.group(1));
                    // Removing the two backticks shortens the run by 2, so the span covers the
                    // bare signature: a quoted key_sqrt at 10 to 20 becomes key_sqrt at 10 to 18.
                    formattedText.setSpan(new BorderedImageSpan(buttonIcon, strokeWidth), signatureBegin, signatureEnd - 2, 33);
                } catch (Exception e) {
                    // The fallback icon keeps its intrinsic size instead of being scaled to the
                    // text height.
                    Drawable buttonIcon2 = ContextCompat.getDrawable(context, R.drawable.ic_key_fallback);
                    buttonIcon2.setColorFilter(text.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
                    buttonIcon2.setBounds(0, 0, buttonIcon2.getIntrinsicWidth(), buttonIcon2.getIntrinsicHeight());
                    // Drop the backticks so the matcher does not find this signature again
                    formattedText.replace(signatureBegin, signatureEnd, buttonSignature);
                    formattedText.setSpan(new BorderedImageSpan(buttonIcon2, strokeWidth), signatureBegin, signatureEnd - 2, 33);
                    // The failure is reported but not rethrown, so the loop goes on to the next
                    // signature.
                    ErrorReporter.report(new Exception("replaceButtonSignatureWithSpanned. Ref not found: " + buttonSignature + " msg = " + e.getMessage()));
                }
            } else {
                formattedText.replace(signatureBegin, signatureEnd, signatureMatcher.group(1));
                // Text buttons get an outline and bold weight over the same range.
                formattedText.setSpan(new TextButtonSpan(strokeWidth), signatureBegin, signatureEnd - 2, 33);
                formattedText.setSpan(new StyleSpan(Typeface.BOLD), signatureBegin, signatureEnd - 2, 33);
            }
            // Rebuilt after each edit because the text shrank by two characters; the rescan starts
            // again from the beginning.
            signatureMatcher = CODE_PATTERN.matcher(formattedText);
        }
    }
}
