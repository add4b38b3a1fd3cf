/*
 * Wraps one Android view as a calculator button with several modes. It keeps an ordered list of
 * ButtonDescriptor commands and tracks which one is selected. The selected command's action
 * decides whether the button is enabled. addCommands, setCommands and selectMode keep the
 * selection on a matching or NORMAL command, so commands must be registered before isEnabledFor is
 * called. setLabel draws a ButtonLabel either into the view's own children, when the view is a
 * ViewGroup, or into a label row laid out just before the button's parent. applyValue is the
 * shared renderer that turns a label object into text, an image, LaTeX or a formula.
 */
package qualatra.button;

import advanced.scientific.calculator.calc991.plus.BaseCalculatorApplication;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.CalcKeyTextView;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.ScalableCommandView;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.ScalableCommandImageView;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.CalcFormulaView;
import advanced.scientific.calculator.calc991.plus.view.LatexView;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import qualatra.action.ViewAction;
import qualatra.label.ButtonLabel;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.PackageChecker;
import androidx.core.content.ContextCompat;
import qualatra.text.HtmlUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implementation of the {@link MultiButtonView}.
 */

public class MultiButtonViewImpl implements MultiButtonView {
    private static final String TAG = "MultiButtonViewImpl";
    /**
     * Ordered commands. selectMode scans the list front to back, so the first descriptor of a mode
     * wins. setCommands replaces the list by reference, and getCommands hands the same list out.
     */
    private ArrayList<ButtonDescriptor> commands = new ArrayList<>();
    /**
     * The command whose action isEnabledFor runs outside debuggable builds. It stays null until a
     * NORMAL or mode-matched descriptor is chosen, and clearCommands resets it.
     */
    private ButtonDescriptor selected;
    /**
     * The wrapped button view. getId reports its id, and applyToParent uses its parent chain to
     * find the external label views.
     */
    private final View view;

    public MultiButtonViewImpl(View view2) {
        this.view = view2;
    }

    private static String toText(StackTraceElement stackTraceElement) {
        return stackTraceElement.toString();
    }

    /**
     * Sets the key text from a label of any supported type. A String or string resource that
     * contains a closing or self-closing tag, such as "x<sup>2</sup>", goes through
     * HtmlUtils.fromHtml. Other CharSequences are set as they are, and a Drawable becomes an
     * inline icon. Anything else, including null, clears the text.
     */
    private void applyText(CalcKeyTextView calcKeyTextView, Object label, ButtonLabel buttonLabel) {
        if (label instanceof String) {
            String labelText = (String)label;
            if (labelText.contains("</") || labelText.contains("/>")) {
                calcKeyTextView.setText(HtmlUtils.fromHtml(labelText));
            } else {
                calcKeyTextView.setText(labelText);
            }
        } else if (label instanceof CharSequence) {
            calcKeyTextView.setText((CharSequence)label);
        } else if (label instanceof Integer) {
            int IntResource = (Integer)label;
            String resourceString = this.view.getResources().getString(IntResource);
            if (resourceString.contains("</") || resourceString.contains("/>")) {
                    calcKeyTextView.setText(HtmlUtils.fromHtml(resourceString));
            } else {
                calcKeyTextView.setText(resourceString);
            }
        } else if (label instanceof Drawable) {
            int textColor = calcKeyTextView.getCurrentTextColor();
            // The three-character placeholder is covered entirely by the ImageSpan, so only the
            // icon is drawn.
            SpannableStringBuilder textBuilder = new SpannableStringBuilder("img");
            Drawable drawableIcon = (Drawable)label;
            Rect textBounds = new Rect();
            String sizeSourceChar = "A";
            // The icon height follows the font. With a size ratio of 1.5 and an "A" that is 20 px
            // tall, the icon is scaled to 30 px; the int cast drops any fraction.
            calcKeyTextView.getPaint().getTextBounds(sizeSourceChar, 0, 1, textBounds);
            int scaledHeight = (int)(buttonLabel.getSizeRatio() * (float)textBounds.height());
            Drawable scaledIcon = ScalableCommandImageView.resizeDrawable(calcKeyTextView.getResources(), drawableIcon, scaledHeight);
            PorterDuff.Mode srcInFlag = PorterDuff.Mode.SRC_IN;
            // SRC_IN keeps the icon's shape but paints it in the current text colour, so the icon
            // matches the key's text.
            PorterDuffColorFilter layeredColoredFilter = new PorterDuffColorFilter(textColor, srcInFlag);
            scaledIcon.setColorFilter(layeredColoredFilter);
            ImageSpan imageSpan = new ImageSpan(scaledIcon);
            int PLACEHOLDER_END = textBuilder.length();
            int IMAGE_FLAG = 18;
            textBuilder.setSpan(imageSpan, 0, PLACEHOLDER_END, IMAGE_FLAG);
            calcKeyTextView.setText(textBuilder);
        } else {
            String EMPTY = null;
            calcKeyTextView.setText(EMPTY);
        }
    }

    /**
     * Chooses what to do by the target view's class, tested in this order, and reads the label to
     * suit that view. A view of any other type is left unchanged.
     */
    private void applyValue(View buttonView, Object label, ButtonLabel buttonLabel) {
        if (buttonView instanceof CalcKeyTextView) {
            applyText((CalcKeyTextView)buttonView, label, buttonLabel);
        } else if (buttonView instanceof ScalableCommandImageView) {
            ScalableCommandImageView imageButton = (ScalableCommandImageView) buttonView;
            imageButton.setResizeImageHeightRelativeToTextSize(buttonLabel.getSizeRatio());
            // Bitmap, resource id and Drawable labels are shown; any other label, including null,
            // clears the image.
            if (label instanceof Bitmap) {
                Bitmap bitmapIcon = (Bitmap)label;
                imageButton.setImageBitmap(bitmapIcon);
            } else if (label instanceof Integer) {
                int resourceId = (Integer)label;
                Context ctx = buttonView.getContext();
                Drawable drawableIcon2 = ContextCompat.getDrawable(ctx, resourceId);
                imageButton.setImage(drawableIcon2);
            } else if (label instanceof Drawable) {
                Drawable drawableIcon = (Drawable)label;
                imageButton.setImage(drawableIcon);
            } else {
                Drawable drawableIcon3 = null;
                imageButton.setImageDrawable(drawableIcon3);
            }
        } else if (buttonView instanceof ScalableCommandView) {
            LatexView latexButton = (ScalableCommandView)buttonView;
            if (label instanceof String) {
                String latexString = (String)label;
                latexButton.setLatex(latexString);
            } else {
                // A label that is not a String clears the LaTeX content by setting an empty
                // string.
                String EMPTY = "";
                latexButton.setLatex(EMPTY);
            }
        } else if (buttonView instanceof CalcFormulaView) {
            FormulaDisplayView formulaView = (CalcFormulaView) buttonView;
            if (label instanceof Cell) {
                Cell cell = (Cell)label;
                formulaView.showExpression(cell);
            } else if (label instanceof String) {
                String formulaString = (String)label;
                StringToken stringToken = new StringToken(formulaString);
                MathNode[] formulaRow = {stringToken};
                Cell cell = new Cell(formulaRow);
                formulaView.showExpression(cell);
            } else if (label instanceof Integer) {
                int resourceId = (Integer)label;
                // A failure while loading or showing a resource is swallowed, so the previous
                // expression stays on screen. Labels of other types are ignored here.
                try {
                    String textFromRes = this.view.getContext().getString(resourceId);
                    StringToken stringToken = new StringToken(textFromRes);
                    MathNode[] formulaRow = {stringToken};
                    Cell cell = new Cell(formulaRow);
                    formulaView.showExpression(cell);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Handles a button that is a leaf view. Its label views sit in the row just before its parent
     * inside the grandparent, matched by child index. For example, a button at index 2 in a parent
     * at index 3 takes its labels from child 2 of grandparent child 2. None of this runs,
     * including setting the button's own value, unless the parent has more than two children or
     * PackageChecker.isLegacyPackage returns true.
     */
    private void applyToParent(ButtonLabel buttonLabel) {
        ViewGroup parentView = (ViewGroup)this.view.getParent();
        if (parentView.getChildCount() > 2 || PackageChecker.isLegacyPackage(this.view.getContext())) {
            ViewGroup parentOfParentView = (ViewGroup)parentView.getParent();
            int parentIndex = parentOfParentView.indexOfChild(parentView);
            int siblingIndex = parentIndex - 1;
            // When the parent is at index 0, the index here is -1. ViewGroup.getChildAt then
            // returns null, and the instanceof test below skips the labels.
            View siblingView = parentOfParentView.getChildAt(siblingIndex);
            int childIndex = parentView.indexOfChild(this.view);
            if (siblingView instanceof ViewGroup) {
                View labelView = ((ViewGroup)siblingView).getChildAt(childIndex);
                if (labelView instanceof CalcKeyTextView || labelView instanceof CalcFormulaView || labelView instanceof ScalableCommandView) {
                    // A single label view shows the primary value if there is one, else the
                    // secondary value. setVisibility(0) shows the view; setVisibility(4) hides it
                    // but keeps its space.
                    if (buttonLabel.getPrimaryValue() != null) {
                        labelView.setVisibility(0);
                        applyValue(labelView, buttonLabel.getPrimaryValue(), buttonLabel);
                        // Touches on the label are forwarded to the button, so tapping the label
                        // works like pressing the key.
                        attachTouchListener(labelView, this.view);
                    } else if (buttonLabel.getSecondaryValue() != null) {
                        labelView.setVisibility(0);
                        applyValue(labelView, buttonLabel.getSecondaryValue(), buttonLabel);
                        attachTouchListener(labelView, this.view);
                    } else if (buttonLabel.isHidden()) {
                        labelView.setVisibility(4);
                    }
                } else if (labelView instanceof ViewGroup) {
                    ViewGroup labelGroup = (ViewGroup)labelView;
                    if (labelGroup.getChildCount() > 0) {
                        int primaryIndex = 0;
                        View primaryView = labelGroup.getChildAt(primaryIndex);
                        if (buttonLabel.getPrimaryValue() != null) {
                            int visibleFlag = 0;
                            primaryView.setVisibility(visibleFlag);
                            applyValue(primaryView, buttonLabel.getPrimaryValue(), buttonLabel);
                            attachTouchListener(labelView, this.view);
                        } else if (buttonLabel.isHidden()) {
                            int hiddenFlag = 4;
                            primaryView.setVisibility(hiddenFlag);
                        }
                        // The secondary slot is optional. When hidden it gets visibility 8, which
                        // removes it from the layout, whereas the primary slot keeps its space.
                        if (labelGroup.getChildCount() > 1) {
                            int secondaryIndex = 1;
                            View secondaryView = labelGroup.getChildAt(secondaryIndex);
                            if (buttonLabel.getSecondaryValue() != null) {
                                secondaryView.setVisibility(0);
                                applyValue(secondaryView, buttonLabel.getSecondaryValue(), buttonLabel);
                                attachTouchListener(labelView, this.view);
                            } else if (buttonLabel.isHidden()) {
                                secondaryView.setVisibility(8);
                            }
                        }
                    }
                }
            }
            // The button's own value is applied after the labels, whichever label layout was
            // found.
            applyValue(this.view, buttonLabel.getValue(), buttonLabel);
        }
    }

    /**
     * Handles a button that is itself a ViewGroup. Child 0 holds the primary and secondary labels,
     * and child 1 shows the main value. A group with one child gets only the value; a group with
     * no children gets nothing.
     */
    private void applyToGroup(ButtonLabel buttonLabel) {
        ViewGroup groupView = (ViewGroup)this.view;
        if (groupView.getChildCount() > 1) {
            View primaryLabelView = groupView.getChildAt(0);
            View secondaryLabelView = groupView.getChildAt(1);
            if (primaryLabelView instanceof CalcKeyTextView) {
                if (buttonLabel.getPrimaryValue() != null) {
                    applyValue(primaryLabelView, buttonLabel.getPrimaryValue(), buttonLabel);
                }
                // Both values go to the same text view, so when both are set the secondary value
                // overwrites the primary.
                if (buttonLabel.getSecondaryValue() != null) {
                    applyValue(primaryLabelView, buttonLabel.getSecondaryValue(), buttonLabel);
                }
                // The empty string clears stale text when neither value is set.
                if (buttonLabel.getPrimaryValue() == null && buttonLabel.getSecondaryValue() == null) {
                    String EMPTY = "";
                    applyValue(primaryLabelView, EMPTY, buttonLabel);
                }
            } else if (primaryLabelView instanceof ViewGroup) {
                ViewGroup primaryLabelGroup = (ViewGroup) primaryLabelView;
                if (primaryLabelGroup.getChildCount() > 0) {
                    int primaryViewIndex = 0;
                    View primaryChildView = primaryLabelGroup.getChildAt(primaryViewIndex);
                    if (buttonLabel.getPrimaryValue() != null) {
                        applyValue(primaryChildView, buttonLabel.getPrimaryValue(), buttonLabel);
                    } else {
                        String EMPTY = "";
                        applyValue(primaryChildView, EMPTY, buttonLabel);
                    }
                    if (primaryLabelGroup.getChildCount() > 1) {
                        int secondaryViewIndex = 1;
                        View secondaryLabelView2 = primaryLabelGroup.getChildAt(secondaryViewIndex);
                        // A missing secondary value collapses its view with visibility 8 instead
                        // of leaving an empty slot.
                        if (buttonLabel.getSecondaryValue() == null) {
                            secondaryLabelView2.setVisibility(8);
                        } else {
                            secondaryLabelView2.setVisibility(0);
                            applyValue(secondaryLabelView2, buttonLabel.getSecondaryValue(), buttonLabel);
                        }
                    }
                }
            }
            applyValue(secondaryLabelView, buttonLabel.getValue(), buttonLabel);
        } else if (groupView.getChildCount() == 1) {
            int childViewIndex = 0;
            applyValue(groupView.getChildAt(childViewIndex), buttonLabel.getValue(), buttonLabel);
        }
    }

    /**
     * Replaces any touch listener already on the label. The new listener forwards each MotionEvent
     * to the button and returns the button's handled result. Nothing happens if either view is
     * null.
     */
    private void attachTouchListener(View buttonView, View clickListenerView) {
        if (buttonView != null && clickListenerView != null) {
            buttonView.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return clickListenerView.dispatchTouchEvent(motionEvent);
                        }
                    }
            );
        }
    }

    /**
     * Runs a command's action with the activity callbacks and the button view, then casts the
     * result to Boolean; a null result throws when unboxed. In debuggable builds it always uses
     * the first command, whatever the mode, so the list must not be empty. Otherwise it uses the
     * selected command and returns false when none is selected. Exceptions thrown by the action
     * reach the caller.
     */
    @Override
    public boolean isEnabledFor(ActivityCallbacks activityCallbacks) throws Exception {
        boolean enabled;
        if (BaseCalculatorApplication.debuggable) {
            ButtonDescriptor buttonDescriptor = commands.get(0);
            ViewAction<Boolean, ActivityCallbacks> viewAction = buttonDescriptor.getAction();
            enabled = (Boolean) viewAction.perform(activityCallbacks, view);
        } else if (this.selected != null) {
            ViewAction<Boolean, ActivityCallbacks> action = this.selected.getAction();
            enabled = (Boolean) action.perform(activityCallbacks, this.view);
        } else {
            enabled = false;
        }
        return enabled;
    }

    /**
     * Appends the descriptors in order, and each NORMAL descriptor becomes selected as it is
     * added. With [SHIFT, NORMAL a, NORMAL b], selected ends as b. If none is NORMAL, the earlier
     * selection stays.
     */
    @Override
    public void addCommands(ButtonDescriptor... descriptors) {
        int index = 0;
        while (index < descriptors.length) {
            ButtonDescriptor commandDescriptor = descriptors[index];
            this.commands.add(commandDescriptor);
            ButtonMode buttonMode = commandDescriptor.getMode();
            ButtonMode NORMAL = ButtonMode.NORMAL;
            if (buttonMode == NORMAL) {
                this.selected = commandDescriptor;
            }
            ++index;
        }
    }

    /**
     * Empties the list in place, which also empties any list handed out by getCommands or passed
     * to setCommands.
     */
    @Override
    public void clearCommands() {
        this.commands.clear();
        this.selected = null;
    }

    /**
     * Returns the internal list itself. Changes made by the caller alter this button's commands
     * without updating the selection.
     */
    @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        return this.commands;
    }

    @Override
    public int getId() {
        return this.view.getId();
    }

    /**
     * Selects the first command whose mode equals the requested one, and otherwise the first
     * NORMAL command. For commands [NORMAL, SHIFT], selectMode(ALPHA) selects NORMAL. If neither
     * exists, the previous selection is kept.
     */
    @Override
    public void selectMode(ButtonMode buttonMode) {
        Iterator<ButtonDescriptor> modeIterator = this.commands.iterator();
        ButtonDescriptor commandDescriptor;
        while (modeIterator.hasNext()) {
            commandDescriptor = modeIterator.next();
            boolean modeMatched = commandDescriptor.getMode().equals(buttonMode);
            if (modeMatched) {
                this.selected = commandDescriptor;
                return;
            }
        }
        modeIterator = this.commands.iterator();
        while (modeIterator.hasNext()) {
            commandDescriptor = modeIterator.next();
            ButtonMode commandMode = commandDescriptor.getMode();
            ButtonMode NORMAL = ButtonMode.NORMAL;
            boolean isNormal = commandMode.equals(NORMAL);
            if (isNormal) {
                this.selected = commandDescriptor;
                return;
            }
        }
    }

    /**
     * Adopts the given list without copying it and selects its first NORMAL command, whereas
     * addCommands ends on the last one. If the list has no NORMAL command, selected keeps the
     * previous descriptor even though it may not be in the new list.
     */
    @Override
    public void setCommands(ArrayList<ButtonDescriptor> buttonDescriptorArrayList) {
        this.commands = buttonDescriptorArrayList;
        Iterator<ButtonDescriptor> buttonIterator = this.commands.iterator();
        while (buttonIterator.hasNext()) {
            ButtonDescriptor buttonDescriptor = buttonIterator.next();
            ButtonMode buttonMode = buttonDescriptor.getMode();
            ButtonMode NORMAL = ButtonMode.NORMAL;
            boolean isNormal = buttonMode.equals(NORMAL);
            if (isNormal) {
                this.selected = buttonDescriptor;
                return;
            }
        }
    }

    /**
     * Picks the drawing path by whether the button is a ViewGroup. A null label is ignored. Any
     * exception, such as a ClassCastException from an unexpected parent layout, is swallowed,
     * which can leave the labels partly updated.
     */
    @Override
    public void setLabel(ButtonLabel buttonLabel) {
        if (buttonLabel != null) {
            try {
                if (this.view instanceof ViewGroup) {
                    this.applyToGroup(buttonLabel);
                } else {
                    this.applyToParent(buttonLabel);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void setTextSizeScale(float textSizeScale) {
    }
}
