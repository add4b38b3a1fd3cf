/*
 * Builds the expression 1/2 + √3 from tokens, turns it into a box tree, measures and lays that
 * tree out, then checks the fraction and root boxes' sizes against each other and against a text
 * line. It then renders the tree into a white bitmap, counting non-white pixels and searching the
 * fraction's area for a dark bar row. A second test checks that a label paint asked for after
 * attach carries the monospace typeface. Both tests assign the static Graphics.factory before
 * creating any context, bitmap or canvas.
 */
package qualatra.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import qualatra.builder.ListBoxFactory;
import qualatra.calc.settings.Cell;
import qualatra.canvas.BitmapSurface;
import qualatra.canvas.TypefaceWrapper;
import qualatra.expression2.ExpressionBuilder;
import qualatra.graphics.Bitmap2;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.ProcessLauncher;
import qualatra.operator2.OperatorFactory;
import qualatra.render.DefaultPaintFactory;
import qualatra.render.MathContext2;
import qualatra.token.TokenFactory;

/**
 * Lays out 1/2 + √3 through the box builder and draws it with the Android graphics factory.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class FormulaLayoutTest {

    /**
     * Depth-first, pre-order search: the box itself is tested first, then only FormulaView
     * children are descended into, in index order. The first match is returned, and null comes
     * back if no box in the tree is of that type.
     */
    private static <T extends Box> T find(Box box, Class<T> type) {
        if (type.isInstance(box)) return type.cast(box);
        if (box instanceof FormulaView) {
            FormulaView group = (FormulaView) box;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void fractionPlusRootLaysOutAndDraws() {
        Graphics.factory = new qualatra.canvas.GraphicsFactory();
        // The lambda doubles every dp value, so layout runs as at density 2; a font size of 60
        // gives glyphs large enough for the pixel checks below.
        MathContext2 context = new MathContext2(dp -> dp * 2);
        context.setFontSize(60);

        Cell expression = new Cell();
        // The asserts below expect these two builder calls to produce a FractionBox for 1 over 2
        // and a RootBox around 3, with the plus operator between them.
        expression.addAll(ExpressionBuilder.buildConditional(new Cell(TokenFactory.digit1()), new Cell(TokenFactory.digit2())));
        expression.add(OperatorFactory.plusOperator());
        expression.addAll(ExpressionBuilder.buildFlaggedGroup(new Cell(TokenFactory.digit3())));

        ArrayList<Box> boxes = ListBoxFactory.build(context, expression, ListBoxFactory.DEFAULT_FLAGS);
        ContainerBox formula = new ContainerBox(context, boxes);
        formula.setStartOffset(0);
        formula.prepareLayout();
        formula.initPaint();
        // UNSPECIFIED mode with a 100000 size puts no limit on the formula; layout at the measured
        // size then fills in getWidth, getHeight and the child positions that the checks use.
        int spec = Measure.MeasureSpec.makeMeasureSpec(100000, Measure.MeasureSpec.UNSPECIFIED);
        formula.measure(spec, spec);
        formula.layout(0, 0, formula.getMeasuredWidth(), formula.getMeasuredHeight());

        FractionBox fraction = find(formula, FractionBox.class);
        RootBox root = find(formula, RootBox.class);
        assertTrue("no fraction box in\n" + formula, fraction != null);
        assertTrue("no root box in\n" + formula, root != null);
        // A stacked numerator and denominator must be taller than one line drawn by the same paint
        // factory.
        int lineHeight = context.getPaintFactory().getHeight();
        assertTrue("fraction " + fraction.getHeight() + " not taller than a line " + lineHeight,
                fraction.getHeight() > lineHeight);
        // The radicand's width is the summed widths of the root's children; the root must be wider
        // than that, which leaves room for its sign.
        int radicand = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            radicand += root.getChildAt(i).getWidth();
        }
        assertTrue("the 3 has no width", radicand > 0);
        assertTrue("root " + root.getWidth() + " not wider than its radicand " + radicand, root.getWidth() > radicand);
        // Fraction and root sit side by side, so the formula is at least as wide as both together
        // and at least as tall as the fraction.
        assertTrue(formula.getWidth() >= fraction.getWidth() + root.getWidth());
        assertTrue(formula.getHeight() >= fraction.getHeight());

        Bitmap2 bitmap = Graphics.createBitmap(formula.getWidth(), formula.getHeight(), Bitmap2.PixelFormat.ARGB_8888);
        Canvas2 canvas = Graphics.createCanvas(bitmap);
        // A white fill means any pixel that is not exactly white counts as ink.
        canvas.drawColor(Color.WHITE);
        formula.draw(canvas);
        // The cast holds because the factory set above creates BitmapSurface bitmaps, which expose
        // the Android Bitmap.
        Bitmap pixels = ((BitmapSurface) bitmap).bitmap;
        assertEquals(formula.getWidth(), pixels.getWidth());
        int inked = 0;
        for (int y = 0; y < pixels.getHeight(); y++) {
            for (int x = 0; x < pixels.getWidth(); x++) {
                if (pixels.getPixel(x, y) != Color.WHITE) inked++;
            }
        }
        assertTrue("nothing drawn", inked > 0);
        // The fraction bar is a dark row across the fraction, between numerator and denominator.
        int barRows = 0;
        for (int y = fraction.getTop(); y < fraction.getBottom(); y++) {
            int dark = 0;
            for (int x = fraction.getLeft(); x < fraction.getRight(); x++) {
                if (Color.red(pixels.getPixel(x, y)) < 128) dark++;
            }
            // A row counts as the bar when more than a third of the fraction's width is dark (red
            // below 128); for a fraction 90 px wide that means over 30 dark pixels in one row,
            // which digit strokes alone seldom reach.
            if (dark > fraction.getWidth() / 3) barRows++;
        }
        assertTrue("no fraction bar drawn", barRows > 0);
    }

    @Test
    public void labelPaintFollowsANewTypeface() {
        Graphics.factory = new qualatra.canvas.GraphicsFactory();
        DefaultPaintFactory factory = new MathContext2(dp -> dp * 2).getPaintFactory();
        // This first call happens before attach, so the assert below checks that a paint asked for
        // again afterwards carries the new typeface instead of the one from before.
        factory.getLabelPaint(60, MathContext2.ElementKind.NORMAL);
        factory.attach(ProcessLauncher.INSTANCE);
        TypefaceWrapper face = (TypefaceWrapper) factory.getLabelPaint(60, MathContext2.ElementKind.NORMAL).getTypeface();
        assertEquals(Typeface.MONOSPACE, face.typeface);
    }
}
