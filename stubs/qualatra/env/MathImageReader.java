// Part of the scanner API stand-in (ScannerApiServer), standing in for the server's math recognition: it reads one
// line of printed symbols (digits, + - × ÷ / = ( ) . x) from a PNG or JPEG picture. Dark-on-light or light-on-dark
// ink is split from the background (Otsu threshold), cut into symbols (connected parts, those stacked over each
// other joined, as in = and ÷), and each symbol is matched against the same symbols drawn with this machine's fonts
// (shape, size and height on the line). Fractions, powers and handwriting are not read.
package qualatra.env;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public final class MathImageReader {
    private static final String SYMBOLS = "0123456789+-×÷/=().x";
    private static final int GRID = 16;
    private static final double MIN_CONFIDENCE = 0.5;

    /** Either an error code, or the expression as LaTeX and as text with a confidence in 0..1. */
    public static final class Result {
        public final String errorCode;
        public final String latex;
        public final String text;
        public final double confidence;

        Result(String errorCode, String latex, String text, double confidence) {
            this.errorCode = errorCode;
            this.latex = latex;
            this.text = text;
            this.confidence = confidence;
        }
    }

    /** A symbol's shape: its aspect-kept bitmap, its height and its vertical centre relative to the line. */
    private static final class Shape {
        final char symbol;
        final boolean[] grid;
        final double height;
        final double center;

        Shape(char symbol, boolean[] grid, double height, double center) {
            this.symbol = symbol;
            this.grid = grid;
            this.height = height;
            this.center = center;
        }
    }

    /** A cut-out symbol: its bounding box and its ink. */
    private static final class Part {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;
        final List<int[]> pixels = new ArrayList<>();

        void add(int x, int y) {
            pixels.add(new int[]{x, y});
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }

        void addAll(Part other) {
            for (int[] p : other.pixels) {
                add(p[0], p[1]);
            }
        }

        int width() {
            return maxX - minX + 1;
        }

        int height() {
            return maxY - minY + 1;
        }

        double centerY() {
            return (minY + maxY) / 2.0;
        }
    }

    private List<Shape> templates;

    public Result read(byte[] imageBytes) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(imageBytes));
        } catch (Exception e) {
            image = null;
        }
        if (image == null) {
            return new Result("image_decode_error", null, null, 0);
        }
        boolean[][] ink = inkOf(image);
        if (ink == null) {
            return new Result("image_no_content", null, null, 0);
        }
        List<Part> parts = symbolsOf(ink);
        if (parts.isEmpty()) {
            return new Result("image_no_content", null, null, 0);
        }
        List<Shape> shapes = shapesOf(parts);
        StringBuilder text = new StringBuilder();
        StringBuilder latex = new StringBuilder();
        double totalScore = 0;
        for (Shape shape : shapes) {
            Shape best = null;
            double bestScore = Double.MAX_VALUE;
            for (Shape template : templates()) {
                double score = distance(shape, template);
                if (score < bestScore) {
                    bestScore = score;
                    best = template;
                }
            }
            totalScore += bestScore;
            text.append(best.symbol);
            latex.append(best.symbol == '×' ? "\\times " : best.symbol == '÷' ? "\\div " : String.valueOf(best.symbol));
        }
        double confidence = Math.max(0, 1 - totalScore / shapes.size());
        if (confidence < MIN_CONFIDENCE) {
            return new Result("math_confidence", null, null, confidence);
        }
        return new Result(null, latex.toString().trim(), text.toString(), confidence);
    }

    /** The ink pixels (the smaller of the two Otsu classes), or null when the picture has no contrast. */
    private static boolean[][] inkOf(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] gray = new int[width * height];
        int[] histogram = new int[256];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int argb = image.getRGB(x, y);
                int alpha = (argb >>> 24) & 0xff;
                int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
                int value = (r * 299 + g * 587 + b * 114) / 1000;
                // Transparent pixels count as white paper.
                value = (value * alpha + 255 * (255 - alpha)) / 255;
                gray[y * width + x] = value;
                histogram[value]++;
            }
        }
        int threshold = otsu(histogram, gray.length);
        int dark = 0;
        for (int v = 0; v <= threshold; v++) {
            dark += histogram[v];
        }
        if (threshold < 0 || dark == 0 || dark == gray.length) {
            return null;
        }
        int lowMean = mean(histogram, 0, threshold);
        int highMean = mean(histogram, threshold + 1, 255);
        if (highMean - lowMean < 40) {
            return null;
        }
        boolean inkIsDark = dark * 2 <= gray.length;
        boolean[][] ink = new boolean[height][width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                ink[y][x] = (gray[y * width + x] <= threshold) == inkIsDark;
            }
        }
        return ink;
    }

    private static int otsu(int[] histogram, int total) {
        long sum = 0;
        for (int v = 0; v < 256; v++) {
            sum += (long) v * histogram[v];
        }
        long sumBelow = 0;
        int below = 0;
        double bestVariance = -1;
        int threshold = -1;
        for (int v = 0; v < 255; v++) {
            below += histogram[v];
            if (below == 0) {
                continue;
            }
            int above = total - below;
            if (above == 0) {
                break;
            }
            sumBelow += (long) v * histogram[v];
            double meanBelow = (double) sumBelow / below;
            double meanAbove = (double) (sum - sumBelow) / above;
            double variance = (double) below * above * (meanBelow - meanAbove) * (meanBelow - meanAbove);
            if (variance > bestVariance) {
                bestVariance = variance;
                threshold = v;
            }
        }
        return threshold;
    }

    private static int mean(int[] histogram, int from, int to) {
        long sum = 0, count = 0;
        for (int v = from; v <= to; v++) {
            sum += (long) v * histogram[v];
            count += histogram[v];
        }
        return count == 0 ? 0 : (int) (sum / count);
    }

    /** Connected ink parts left to right, specks dropped, parts above one another joined. */
    private static List<Part> symbolsOf(boolean[][] ink) {
        int height = ink.length;
        int width = ink[0].length;
        boolean[][] seen = new boolean[height][width];
        List<Part> parts = new ArrayList<>();
        ArrayDeque<int[]> stack = new ArrayDeque<>();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!ink[y][x] || seen[y][x]) {
                    continue;
                }
                Part part = new Part();
                seen[y][x] = true;
                stack.push(new int[]{x, y});
                while (!stack.isEmpty()) {
                    int[] p = stack.pop();
                    part.add(p[0], p[1]);
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            int nx = p[0] + dx, ny = p[1] + dy;
                            if (nx >= 0 && ny >= 0 && nx < width && ny < height && ink[ny][nx] && !seen[ny][nx]) {
                                seen[ny][nx] = true;
                                stack.push(new int[]{nx, ny});
                            }
                        }
                    }
                }
                parts.add(part);
            }
        }
        int largest = 0;
        for (Part part : parts) {
            largest = Math.max(largest, Math.max(part.width(), part.height()));
        }
        int minSize = Math.max(2, largest / 20);
        parts.removeIf(part -> Math.max(part.width(), part.height()) < minSize);
        parts.sort((a, b) -> Integer.compare(a.minX, b.minX));
        List<Part> symbols = new ArrayList<>();
        for (Part part : parts) {
            Part last = symbols.isEmpty() ? null : symbols.get(symbols.size() - 1);
            if (last != null) {
                int overlap = Math.min(last.maxX, part.maxX) - Math.max(last.minX, part.minX) + 1;
                if (overlap * 2 > Math.min(last.width(), part.width())) {
                    last.addAll(part);
                    continue;
                }
            }
            symbols.add(part);
        }
        return symbols;
    }

    /** Shapes measured against the line: its height is the median symbol height, its middle that of the tall ones. */
    private static List<Shape> shapesOf(List<Part> parts) {
        int[] heights = new int[parts.size()];
        for (int i = 0; i < heights.length; i++) {
            heights[i] = parts.get(i).height();
        }
        Arrays.sort(heights);
        double lineHeight = Math.max(1, heights[heights.length / 2]);
        double centerSum = 0;
        int tall = 0;
        for (Part part : parts) {
            if (part.height() >= 0.7 * lineHeight) {
                centerSum += part.centerY();
                tall++;
            }
        }
        double lineCenter = centerSum / Math.max(1, tall);
        List<Shape> shapes = new ArrayList<>();
        for (Part part : parts) {
            shapes.add(new Shape('?', gridOf(part), part.height() / lineHeight, (part.centerY() - lineCenter) / lineHeight));
        }
        return shapes;
    }

    /** The part scaled into a GRID x GRID square, aspect kept and centred. */
    private static boolean[] gridOf(Part part) {
        boolean[] grid = new boolean[GRID * GRID];
        int w = part.width(), h = part.height();
        double scale = (double) GRID / Math.max(w, h);
        double offsetX = (GRID - w * scale) / 2, offsetY = (GRID - h * scale) / 2;
        for (int[] p : part.pixels) {
            int gx = (int) Math.min(GRID - 1, Math.floor((p[0] - part.minX) * scale + offsetX));
            int gy = (int) Math.min(GRID - 1, Math.floor((p[1] - part.minY) * scale + offsetY));
            grid[gy * GRID + gx] = true;
        }
        return grid;
    }

    /** Mismatched grid cells (as a share of both shapes' cells) plus the size and height-on-line differences. */
    private static double distance(Shape shape, Shape template) {
        int both = 0, either = 0;
        for (int i = 0; i < shape.grid.length; i++) {
            if (shape.grid[i] || template.grid[i]) {
                either++;
                if (shape.grid[i] && template.grid[i]) {
                    both++;
                }
            }
        }
        double mismatch = either == 0 ? 1 : 1 - (double) both / either;
        return mismatch + 0.5 * Math.abs(shape.height - template.height) + 0.5 * Math.abs(shape.center - template.center);
    }

    /** Each symbol drawn with the machine's sans-serif, serif and monospaced fonts, measured as a line of digits. */
    private synchronized List<Shape> templates() {
        if (templates != null) {
            return templates;
        }
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        templates = new ArrayList<>();
        for (String family : new String[]{Font.SANS_SERIF, Font.SERIF, Font.MONOSPACED}) {
            Font font = new Font(family, Font.PLAIN, 64);
            Part digit = render(font, '0');
            double lineHeight = digit.height();
            double lineCenter = digit.centerY();
            for (char symbol : SYMBOLS.toCharArray()) {
                List<Part> parts = symbolsOf(inkOfRendered(font, symbol));
                if (parts.size() != 1) {
                    continue;
                }
                Part part = parts.get(0);
                templates.add(new Shape(symbol, gridOf(part), part.height() / lineHeight, (part.centerY() - lineCenter) / lineHeight));
            }
        }
        return templates;
    }

    private static Part render(Font font, char symbol) {
        List<Part> parts = symbolsOf(inkOfRendered(font, symbol));
        return parts.get(0);
    }

    private static boolean[][] inkOfRendered(Font font, char symbol) {
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 128, 128);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(font);
        g.drawString(String.valueOf(symbol), 32, 88);
        g.dispose();
        boolean[][] ink = new boolean[128][128];
        for (int y = 0; y < 128; y++) {
            for (int x = 0; x < 128; x++) {
                ink[y][x] = (image.getRGB(x, y) & 0xff) < 128;
            }
        }
        return ink;
    }
}
