/*
 * Turns an XML document into a vertical stack of Android views. findView creates the root layout,
 * and parseAndAppend parses the XML and hands the children of the first "document" element to
 * appendNodes. That method expands include elements from asset files and model-specific sections
 * recursively, and passes every other element to createViewForNode, which picks a builder by tag
 * name. A builder that fails, or an unknown tag, yields null and that node is skipped. Display
 * elements may start an EvaluateTask that computes the result off the UI thread and fills the
 * display later, and the fallbackOnError and interactive flags are read only while views are being
 * built.
 */
package qualatra.view;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.settings.SettingsActivity;
import advanced.scientific.calculator.calc991.plus.view.LatexView;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import qualatra.assetcache.AssetDecoder;
import qualatra.bitops.Radix;
import qualatra.browser.BrowserLauncher;
import qualatra.reporting.ErrorReporter;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.TokenFactory;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.error.CalcException;
import qualatra.format5.DefaultFormatSettings;
import qualatra.format5.FormatSettings;
import qualatra.graph4.GraphElement;
import qualatra.graphio.DocumentReader;
import qualatra.intents.IntentHelper;
import qualatra.json.JsonObject;
import qualatra.json2.JsonParser;
import qualatra.kernel.Expressions;
import qualatra.kernel.MathEvaluator;
import qualatra.keyboard6.KeyboardManager;
import qualatra.keyboard6.KeyboardType;
import qualatra.mode.ExpressionMode;
import qualatra.numformat.FormatMode;
import qualatra.parser.ExpressionParser;
import qualatra.result3.EvaluatedResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MixedFractionResult;
import qualatra.result3.SimpleResult;
import qualatra.spans.TextFormatter;
import qualatra.calc.value.base.StringToken;
import qualatra.util2.ClipboardUtils;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import com.soltavik.calc.calces.graph.GraphView;
import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlLayoutBuilder implements ViewFinder {
    private static final String TAG = "XmlDocumentParserImpl";

    private final FragmentActivity activity;
    /**
     * When true, a display whose expression cannot be read still shows a placeholder. When false,
     * that display element produces no view.
     */
    private boolean fallbackOnError = true;
    /**
     * When false, display views are disabled as they are built, so they do not respond to input.
     */
    private boolean interactive = false;

    public XmlLayoutBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    private View createBreakView(Element document) {
        return LayoutInflater.from(activity).inflate(R.layout.hkisllrntkoaqmiflndtxaqz_pbzcctbubmvw_kfjsgomz_ihkvmi, null);
    }

    private View createDisplayView(Element item) {
        View root = LayoutInflater.from(activity).inflate(R.layout.ppewjg_uaybagirfingtwacwzvkdlzsdjgcxtkfkzxnewobtxpwna, null);
        final SelectableDisplayView display = (SelectableDisplayView) root.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
        final TextView status = (TextView) root.findViewById(R.id.hostr_bbzd_susacgvzpbnixrwpvix);

        if (!this.interactive) {
            display.setEnabled(false);
        }
        // DOM getAttribute returns an empty string for a missing attribute, so a missing or
        // unrecognised alignment falls through to END. Only "left" or "start", in any case, align
        // to the start.
        String alignment = item.getAttribute(AttributeNames.ALIGNMENT);
        if (alignment != null && (alignment.equalsIgnoreCase(ModeValues.LEFT) || alignment.equalsIgnoreCase(ModeValues.START))) {
            ((FrameLayout.LayoutParams) display.getLayoutParams()).gravity = Gravity.START;
        } else {
            ((FrameLayout.LayoutParams) display.getLayoutParams()).gravity = Gravity.END;
        }

        String statusText = item.getAttribute(AttributeNames.STATUS);
        // An empty status hides the whole status container, not just the text view.
        if (statusText == null || statusText.isEmpty()) {
            root.findViewById(R.id.qkqqjucgpbssa_btoiwbygbwkxaakk).setVisibility(View.GONE);
        } else {
            status.setText(statusText);
        }

        try {
            Radix base;
            // The base attribute is upper-cased to match an enum constant, so "decimal" becomes
            // DECIMAL. A name that matches no constant throws, and the outer catch then yields no
            // view.
            if (TextUtils.isEmpty(item.getAttribute(AttributeNames.BASE))) {
                base = Radix.DECIMAL;
            } else {
                base = Radix.valueOf(item.getAttribute(AttributeNames.BASE).toUpperCase(Locale.US));
            }

            boolean parse = false;
            if (!TextUtils.isEmpty(item.getAttribute(AttributeNames.PARSE))) {
                parse = Boolean.parseBoolean(item.getAttribute(AttributeNames.PARSE));
            }
            boolean evaluate = false;
            if (!TextUtils.isEmpty(item.getAttribute(AttributeNames.CALCULATE))) {
                evaluate = Boolean.parseBoolean(item.getAttribute(AttributeNames.CALCULATE));
            }
            Cell result;
            // The serialized "json" child is only used for plain decimal expressions that need no parsing or evaluation
            if (evaluate || parse || base != Radix.DECIMAL || item.getElementsByTagName("json").getLength() == 0) {
                String latex = item.getTextContent().trim();
                try {
                    result = new ExpressionParser().parse(latex, ExpressionMode.DEFAULT);
                    if (base != Radix.DECIMAL) {
                        result = Expressions.applyRadix(result, base);
                    }
                } catch (Exception e) {
                    Logger.debugThrowable(TAG, e);
                    // On a parse failure with fallback on, the raw text is shown as a single
                    // string token. Evaluation is turned off so that this placeholder is never
                    // sent to the evaluator.
                    if (fallbackOnError) {
                        result = new Cell(new StringToken(latex));
                    } else {
                        return null;
                    }
                    evaluate = false;
                }
            } else {
                try {
                    // Reads the text of the first json child, wraps it in a JsonObject, and
                    // rebuilds the token cell from its element.
                    result = JsonParser.parseTokens(new JsonObject(((Element) item.getElementsByTagName("json").item(0)).getTextContent()).getElement());
                } catch (Exception e) {
                    Logger.debugThrowable(TAG, e);
                    if (fallbackOnError) {
                        // If the serialized form cannot be read, a fixed message is shown instead,
                        // or no view is returned when fallback is off.
                        result = new Cell(new StringToken("Unable to display expression"));
                    } else {
                        return null;
                    }
                }
            }
            final FormatSettings settings = new DefaultFormatSettings(FormatMode.NORMAL);
            // decimal_format must be an exact FormatMode constant name, because no case conversion
            // is applied. A mismatch throws, and the outer catch then returns no view.
            if (!TextUtils.isEmpty(item.getAttribute(AttributeNames.DECIMAL_FORMAT))) {
                settings.setMode(FormatMode.valueOf(item.getAttribute(AttributeNames.DECIMAL_FORMAT)));
            }
            if (evaluate) {
                // The view is returned before evaluation finishes, and the task sets the display's
                // expression when it completes. SERIAL_EXECUTOR runs these tasks one at a time, in
                // the order the displays were built.
                EvaluateTask evaluateTask = new EvaluateTask(result, item.getAttribute(AttributeNames.OUTPUT_TYPE), item.getAttribute(AttributeNames.ANGLE_UNIT), display, settings);
                evaluateTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            } else {
                // With no evaluation, the NORMAL mode shows the cell exactly as read. Any other
                // mode first formats it numerically with those settings.
                if (settings.getMode() == FormatMode.NORMAL) {
                    display.setExpression(result);
                } else {
                    display.setExpression(new SimpleResult(result).evaluateNumeric(settings));
                }
            }
            return root;
        } catch (Exception ignored) {

        }
        return null;
    }

    private View createGraphView(Element item) {
        try {
            DocumentReader parser = new DocumentReader();
            ArrayList<GraphElement> graphs = new ArrayList<>();

            // Graph objects are read from the first nested "document" element into the list, and
            // each one is then added to the view in the order read.
            parser.read(graphs, (Element) item.getElementsByTagName("document").item(0));

            View root = LayoutInflater.from(activity).inflate(R.layout.spqc_oshtjnmgjtoxuvzcjswylfrsdrkyjooadgan__mcrvsowknz, null);
            GraphView graphView = (GraphView) root.findViewById(R.id.zuezlrvzj_mdlaiyrenfjsewtwpssi);
            // Graphs embedded in the document are display-only and do not respond to input.
            graphView.setEnabled(false);

            // Independent zoom is changed only when the attribute is present, so without it the
            // view keeps its own default.
            if (item.hasAttribute("independentZoom")) {
                graphView.setIndependentZoom(Boolean.parseBoolean(item.getAttribute("independentZoom")));
            }

            for (GraphElement graph : graphs) {
                graphView.addGraphObject(graph);
            }
            return root;
        } catch (Exception e) {
            // A failure here is both logged and reported, and the graph element is then skipped.
            Logger.errorThrowable(TAG, e);
            ErrorReporter.report(e);
            return null;
        }
    }

    private View createImageView(Element item) {
        try {
            String assetName = item.getAttribute(AttributeNames.SRC);
            if (assetName != null) {
                // The src attribute is an asset path, and the decoded bitmap is scaled to fit
                // inside the view without cropping.
                InputStream inputStream = this.activity.getAssets().open(assetName);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                AppCompatImageView imageView = new AppCompatImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setImageBitmap(bitmap);

                inputStream.close();
                return imageView;
            }
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
        return null;
    }

    private View createLatexView(Element item) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View root = inflater.inflate(R.layout.b_njbej_zstnnwnqtqovnhtrechohrnjznpkepxxchulfqlvkmcxc, null);
        LatexView latexView = (LatexView) root.findViewById(R.id.hpowliljbldaljdpc_nm__oeetpgms);
        // The element's raw text content is passed to the LaTeX view unchanged, without trimming
        // or whitespace collapsing.
        latexView.setText(item.getTextContent());
        return root;
    }

    private View createShortcutView(Element item) {
        String name = item.getAttribute(AttributeNames.NAME);
        if (name != null && !name.isEmpty()) {
            // Only the keymap_settings name produces a view. Any other name, or none, yields null
            // and the element is skipped.
            if (name.equals(ModeValues.KEYMAP_SETTINGS)) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                View root = inflater.inflate(R.layout.qdwvxquebweibyoqorlwdnnixplfimjwttanehqegmdvufwwizckp, null);
                MaterialButton button = (MaterialButton) root.findViewById(R.id.ilzmdouihjlnvqeqfubppwvbpnhten);
                button.setText(R.string.title_keymap);
                button.setIconResource(R.drawable.n_zbagssp_wgjhrjpfqpxea_axtpkknox_m_pdiezquknuqusksdq);
                // A tap opens the settings screen through openKeymap.
                button.setOnClickListener(v -> XmlLayoutBuilder.this.openKeymap(v));
                return root;
            }
        }
        return null;
    }

    private View createTextView(Element item) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        TextView textView = (TextView) inflater.inflate(R.layout.abjqytpnakqhiubxsactjlygudlnjkfedfrzstcmxiqruqgfqosyo, null);
        // Runs of whitespace, including line breaks from the XML layout, collapse to single
        // spaces, so "a\n   b" becomes "a b".
        String text = item.getTextContent().trim().replaceAll("\\s+", " ");
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // Both passes work on the same builder, so the spans from the button replacement and from
        // the markup end up in the one text that is set below.
        TextFormatter.replaceButtons(spannable, textView);
        TextFormatter.applyMarkup(spannable);
        textView.setText(spannable);
        if (item.hasAttribute(AttributeNames.LINK)) {
            String link = item.getAttribute(AttributeNames.LINK);
            textView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The text is made non-selectable and clickable so that a tap reaches the click
            // listener, which shows the link dialog.
            textView.setTextIsSelectable(false);
            textView.setFocusableInTouchMode(false);
            textView.setClickable(true);
            textView.setOnClickListener(v -> XmlLayoutBuilder.this.showLinkMenu(link, v));
        }
        return textView;
    }

    private View createTitleView(Element item) {
        String text = item.getTextContent().trim().replaceAll("\\s+", " ");
        LayoutInflater inflater = LayoutInflater.from(activity);
        TextView textView = (TextView) inflater.inflate(R.layout._iahfuhluyfvijkkicsxvjzoceiksmg_yyahldm_wsjfeohfmpdcn, null);
        textView.setText(text);

        final String level = item.getAttribute(AttributeNames.LEVEL);
        if (level != null && !level.isEmpty()) {
            // Levels "1" to "3" map to large, medium and small appearances. Any other value keeps
            // the appearance from the layout.
            switch (level) {
                case "1":
                    textView.setTextAppearance(activity, advanced.scientific.calculator.calc991.plus.R.style.TextAppearance_AppCompat_Large);
                    break;

                case "2":
                    textView.setTextAppearance(activity, advanced.scientific.calculator.calc991.plus.R.style.TextAppearance_AppCompat_Medium);
                    break;

                case "3":
                    textView.setTextAppearance(activity, advanced.scientific.calculator.calc991.plus.R.style.TextAppearance_AppCompat_Small);
                    break;
                default:
                    break;
            }
        }
        // The colour is set after the appearance because a text appearance can carry its own
        // colour and would otherwise replace the theme's primary text colour.
        textView.setTextColor(UiHelper.getThemeColorAttr(activity, android.R.attr.textColorPrimary));
        return textView;
    }

    private View createVideoView(Element item) {
        try {
            final String url = item.getAttribute(AttributeNames.URL);
            // The element's text becomes the label, and tapping anywhere on the row opens the URL
            // through BrowserLauncher.
            if (url != null) {
                final String title = item.getTextContent();
                LayoutInflater inflater = LayoutInflater.from(activity);
                View root = inflater.inflate(R.layout.fiphjnappolbkqhzzskmzmwaijxhthzdkqqjfsgnupfieszeljm_x, null);
                AppCompatTextView textView = (AppCompatTextView) root.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
                textView.setText(title);
                root.setOnClickListener(v -> XmlLayoutBuilder.this.openUrl(url, v));
                return root;
            }
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
        return null;
    }

    private void openKeymap(View v) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        // The settings intent is prepared by IntentHelper before the activity starts.
        IntentHelper.prepare(intent);
        activity.startActivity(intent);
    }

    private void onCopyLinkClicked(String link, DialogInterface dialog, int which) {
        ClipboardUtils.copyToClipboard(activity, "Link", link);
        // Confirms the copy to the user, then closes the link dialog.
        Toast.makeText(activity, R.string.copied, Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }

    private void showLinkMenu(String link, View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The dialog shows the full link and offers a single copy button.
        builder.setMessage(link);
        builder.setPositiveButton(R.string.copy, (dialog, which) -> XmlLayoutBuilder.this.onCopyLinkClicked(link, dialog, which));

        UiHelper.showDialog(activity, builder.create());
    }

    private void openUrl(String url, View v) {
        BrowserLauncher.openUrl(activity, url);
    }

    private void parseAndAppend(LinearLayout layout, String xml) throws ParserConfigurationException, IOException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder documentBuilder = factory.newDocumentBuilder();
        StringReader inputStream = new StringReader(xml);
        InputSource inputSource = new InputSource(inputStream);
        inputSource.setEncoding("UTF-8");
        Document doc = documentBuilder.parse(inputSource);
        // getElementsByTagName searches the whole tree in document order, so only the first
        // "document" element's direct children are laid out. Any parse error propagates to the
        // caller.
        NodeList nodes = doc.getElementsByTagName("document").item(0).getChildNodes();
        appendNodes(layout, nodes);
    }

    private void appendNodes(LinearLayout layout, NodeList nodes) {
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Only element nodes produce views, so text between elements and comment nodes are
            // ignored.
            if (node instanceof Element) {
                // The include, fx580 and fx570 tags are matched regardless of case here, but
                // createViewForNode only matches the exact lowercase tag names.
                if (node.getNodeName().equalsIgnoreCase(ElementTags.INCLUDE)) {
                    String path = ((Element) node).getAttribute(AttributeNames.PATH);
                    if (path != null && !path.isEmpty()) {
                        try {
                            // The included asset is parsed as a full document of its own and
                            // appended to the same layout at this point. A failed include is only
                            // logged, so the rest of the document still appears.
                            parseAndAppend(layout, AssetDecoder.readAssetText(activity.getAssets(), path));
                        } catch (Exception e) {
                            Logger.debugThrowable(TAG, e);
                        }
                    }
                // Model-specific sections are only shown for the matching calculator model
                } else if (node.getNodeName().equalsIgnoreCase(ElementTags.FX580)) {
                    if (new KeyboardManager(activity).getKeyboardType() == KeyboardType.CALC_580) {
                        // The section's children are appended directly into the same layout, with
                        // no wrapper view, and only when the current keyboard type matches.
                        appendNodes(layout, node.getChildNodes());
                    }
                } else if (node.getNodeName().equalsIgnoreCase(ElementTags.FX570)) {
                    if (new KeyboardManager(activity).getKeyboardType() == KeyboardType.CALC_570) {
                        appendNodes(layout, node.getChildNodes());
                    }
                } else {
                    // A null view, from an unknown tag or a failed builder, is skipped so that one
                    // bad element does not stop the layout.
                    View view = createViewForNode((Element) node);
                    if (view != null) {
                        layout.addView(view);
                    }
                }
            }
        }
    }

    private View createViewForNode(Element node) {
        switch (node.getNodeName()) {
            case ElementTags.TITLE:
                return createTitleView(node);

            case ElementTags.TEXT:
                return createTextView(node);

            case ElementTags.DISPLAY:
                return createDisplayView(node);

            case ElementTags.IMG:
                return createImageView(node);

            case ElementTags.GRAPH:
                return createGraphView(node);

            case ElementTags.VIDEO:
                return createVideoView(node);

            case ElementTags.LATEX:
                return createLatexView(node);

            case ElementTags.BR:
                return createBreakView(node);

            case ElementTags.SHORTCUT:
                return createShortcutView(node);

            default:
                return null;
        }
    }

    @Override
    public LinearLayout findView(String xml) throws Exception {
        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The root fills its parent, and children are stacked vertically in the order they appear
        // in the document.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Exceptions from parsing the top-level document reach the caller, unlike failures inside
        // includes or single elements.
        parseAndAppend(layout, xml);
        return layout;
    }

    /**
     * Only views built after this call are affected, because the flag is read inside
     * createDisplayView.
     */
    public void setFallbackOnError(boolean fallbackOnError) {
        this.fallbackOnError = fallbackOnError;
    }

    /**
     * Like the fallback flag, this must be set before findView for it to affect the displays being
     * built.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * Evaluates a display's cell on a background thread and hands the formatted result to the
     * display on the UI thread. The result field holds the input until doInBackground replaces it
     * with the output.
     */
    public static class EvaluateTask extends AsyncTask<Void, Void, Boolean> {
        private String angleUnit;
        private String outputType;
        /**
         * A weak reference so that the pending task does not keep the display alive. If the
         * display has been collected, the finished result is dropped.
         */
        private WeakReference<FormulaDisplayView> viewRef;
        private Cell result;
        private FormatSettings settings;

        public EvaluateTask(Cell result, String outputType, String angleUnit, FormulaDisplayView view, FormatSettings settings) {
            this.angleUnit = angleUnit;
            this.viewRef = new WeakReference<>(view);
            this.result = result;
            this.outputType = outputType;
            this.settings = settings;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                // Every evaluation uses high precision. Output type "decimal" selects numeric
                // calculation, and every other value, including an empty one, selects symbolic
                // calculation.
                EvaluationConfig calculateSettings = EvaluationConfig.createDefault();
                calculateSettings.setHighPrecisionMode(true);
                if (outputType.equalsIgnoreCase(ModeValues.DECIMAL)) {
                    calculateSettings.setCalculateType(CalculateType.NUMERIC);
                } else {
                    calculateSettings.setCalculateType(CalculateType.SYMBOLIC);
                }
                // The angle unit matches radian, degree or gradian in any case, and anything else,
                // including an empty attribute, falls back to radian.
                if (angleUnit.equalsIgnoreCase(ModeValues.RADIAN)) {
                    calculateSettings.setAngleUnit(AngleUnit.RADIAN);
                } else if (angleUnit.equalsIgnoreCase(ModeValues.DEGREE)) {
                    calculateSettings.setAngleUnit(AngleUnit.DEGREE);
                } else if (angleUnit.equalsIgnoreCase(ModeValues.GRADIAN)) {
                    calculateSettings.setAngleUnit(AngleUnit.GRADIAN);
                } else {
                    calculateSettings.setAngleUnit(AngleUnit.RADIAN);
                }
                MathEvaluator engine = MathEvaluator.getInstance();
                Cell input = result;
                ExpressionResult value = engine.evaluateWithMode(input, calculateSettings, false);
                // This plain formatted result is what gets displayed unless a case below replaces
                // it.
                result = value.evaluateNumeric(settings);

                if (!TextUtils.isEmpty(outputType)) {
                    // Other output types keep the evaluated result as it is
                    switch (outputType.toLowerCase(Locale.US)) {
                        case ModeValues.FRACTION:
                            // Symbolic calculation (set above for every type but "decimal") gives the fraction.
                            result = value.evaluateNumeric(settings);
                            break;

                        case ModeValues.MIXED_FRACTION:
                            // A mixed form is used only when the result supports it and actually
                            // produces one. Otherwise the plain result stays.
                            if (value instanceof MixedFractionResult) {
                                EvaluatedResult mixed = ((MixedFractionResult) value).toMixedFraction();
                                if (mixed != null) {
                                    result = mixed.evaluateNumeric(settings);
                                }
                            }
                            break;

                        case ModeValues.DMS:
                            // As the keypad converts: the conversion token after the input.
                            result = engine.evaluateWithMode(withToken(input, TokenFactory.newDms()), calculateSettings, false).evaluateNumeric(settings);
                            break;

                        case ModeValues.REPEATED_DECIMAL:
                            // The repeating-decimal form is used only when the evaluated result
                            // has one, and otherwise the plain result stays.
                            if (value instanceof EvaluatedResult && ((EvaluatedResult) value).getRepeatDecimal() != null) {
                                result = ((EvaluatedResult) value).getRepeatDecimal().evaluateNumeric(settings);
                            }
                            break;

                        case ModeValues.POLAR:
                            // Polar output re-evaluates the original input with a polar-conversion
                            // token appended, in the same way as the DMS case.
                            result = engine.evaluateWithMode(withToken(input, TokenFactory.newPolarOutput()), calculateSettings, false).evaluateNumeric(settings);
                            break;

                    }
                }
                // A CalcException is only logged, while any other failure is also traced and
                // reported. Either way false is returned and the display is left untouched.
                return true;
            } catch (CalcException ex) {
                Logger.errorThrowable(TAG, ex);
            } catch (Throwable e) {
                Logger.traceThrowable(e);
                Logger.errorThrowable(TAG, e);
                ErrorReporter.report(e);
            }
            return false;
        }

        private static Cell withToken(Cell input, qualatra.calc.value.base.MathNode token) {
            // The input is copied before the token is added, so the input cell itself is not
            // changed.
            Cell cell = input.copy();
            cell.add(token);
            return cell;
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // The expression is set only after a successful evaluation that was not cancelled and
            // whose display still exists.
            if (success && !isCancelled()) {
                FormulaDisplayView view = viewRef.get();
                if (view != null) {
                    try {
                        view.setExpression(result);
                    } catch (Exception e) {
                        Logger.errorThrowable(TAG, e);
                        Logger.traceThrowable(e);
                        ErrorReporter.report(e);
                    }
                }
            }
        }
    }

    /**
     * Attribute names read from elements. A missing attribute reads as an empty string through DOM
     * getAttribute, and most readers treat that as not set.
     */
    public static class AttributeNames {
        public static final String BASE = "base";
        static final String PATH = "path";
        static final String LEVEL = "level";
        static final String SRC = "src";
        static final String CALCULATE = "calculate";
        static final String PARSE = "parse";
        static final String STATUS = "status";
        static final String ALIGNMENT = "alignment";
        static final String OUTPUT_TYPE = "output_type";
        static final String ANGLE_UNIT = "angle_unit";
        static final String DECIMAL_FORMAT = "decimal_format";
        public static final String URL = "url";
        static final String NAME = "name";
        static final String LINK = "link";

        private AttributeNames() {

        }
    }

    /**
     * Tag names are matched exactly in createViewForNode. Only include and the two model tags are
     * compared without regard to case.
     */
    public static class ElementTags {
        static final String SHORTCUT = "shortcut";
        static final String GRAPH = "graph";
        static final String TEXT = "text";
        static final String LATEX = "latex";
        static final String TITLE = "title";
        static final String DISPLAY = "display";
        static final String IMG = "img";
        static final String VIDEO = "video";
        static final String INCLUDE = "include";
        static final String BR = "br";
        static final String FX580 = "fx580";
        static final String FX570 = "fx570";

        private ElementTags() {

        }
    }

    /**
     * Attribute values. The output-type cases are matched after the type is lowered, so those
     * values must stay lowercase to be found.
     */
    public static class ModeValues {
        static final String LEFT = "left";
        public static final String START = "start";
        static final String RIGHT = "right";
        public static final String KEYMAP_SETTINGS = "keymap_settings";
        public static final String DECIMAL = "decimal";
        public static final String DEGREE = "degree";
        public static final String RADIAN = "radian";
        public static final String GRADIAN = "gradian";
        public static final String DMS = "dms";
        static final String FRACTION = "fraction";
        static final String MIXED_FRACTION = "mixed_fraction";
        static final String REPEATED_DECIMAL = "repeated_decimal";
        static final String POLAR = "polar";

        private ModeValues() {

        }
    }
}
