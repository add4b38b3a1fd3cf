package qualatra.table3;

import qualatra.exceptions.WrappedIOException;
import qualatra.gb.b;
import qualatra.gb.d;
import qualatra.gb.g;
import qualatra.hb.h;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.function.BiFunction;

public class TableFormatter {
   /**
    * The length of this array, 29, is the length every border array must have. A null entry leaves
    * that character out.
    */
   public static final Character[] blankBorder = new Character[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
   /**
    * Border layout by index: 0-3 top line; 4-6 header row edges; 7-10 line under the header; 11-13
    * data row edges; 14-17 line between rows; 18-21 line above the footer; 22-24 footer row edges;
    * 25-28 bottom line. Each line group is left, fill, center, right.
    */
   public static final Character[] asciiBorder = new Character[]{'+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+', '+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+'};
   public static final Character[] lightBorder = new Character[]{'+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+', '|', '|', '|', null, null, null, null, '+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+'};
   public static final Character[] minimalBorder = new Character[]{null, null, null, null, null, '|', null, null, '-', '+', null, null, '|', null, null, null, null, null, null, '-', '+', null, null, '|', null, null, null, null, null};
   public static final Character[] compactBorder = new Character[]{null, null, null, null, null, '|', null, null, '-', '+', null, null, '|', null, null, '-', '+', null, null, '-', '+', null, null, '|', null, null, null, null, null};
   public static final Character[] unicodeBorder = new Character[]{'╔', '═', '╤', '╗', '║', '│', '║', '╠', '═', '╪', '╣', '║', '│', '║', '╟', '─', '┼', '╢', '╠', '═', '╪', '╣', '║', '│', '║', '╚', '═', '╧', '╝'};

   public static TableColumn[] newCellArray(int length) {
      return new TableColumn[length];
   }

   public static List buildCellList(CellStyler cellMapping, TableColumn[] input, Integer index, List result) {
      return cellMapping.styleFooter(input[index], index, result);
   }

   public static Overflow[] newHeaderArray(int length) {
      return new Overflow[length];
   }

   public static Alignment[] newFormatArray(int length) {
      return new Alignment[length];
   }

   public static String[] newStringArray(int length) {
      return new String[length];
   }

   public static List buildAlignedList(CellStyler itemMapping, TableColumn[] input, Integer index, List target) {
      return itemMapping.styleHeader(input[index], index, target);
   }

   public static Alignment[] newBodyAlignArray(int length) {
      return new Alignment[length];
   }

   public static List buildSpanList(CellStyler itemMapping, TableColumn[] input, int row, Integer index, List target) {
      return itemMapping.styleCell(input[index], row, index, target);
   }

   public static Alignment[] newFooterAlignArray(int length) {
      return new Alignment[length];
   }

   public static String[] newFooterStringArray(int length) {
      return new String[length];
   }

   /**
    * Turns cells into strings and drops the hidden columns. Cells past the defined columns are
    * always kept.
    */
   public static String[][] toStringTable(TableColumn[] colAligns, Object[][] data) {
      // counts[i] holds how many of the columns up to and including i are hidden
      int[] counts = new int[Math.max(1, colAligns.length)];

      int i;
      for(i = 0; i < colAligns.length; ++i) {
         counts[i] = (i == 0 ? 0 : counts[i - 1]) + (colAligns[i].isVisible() ? 0 : 1);
      }

      // With no hidden column and data already strings, the input array itself is returned, not a
      // copy.
      if (counts[counts.length - 1] == 0 && data instanceof String[][]) {
         return (String[][])data;
      } else {
         String[][] strings = new String[data.length][];

         for(i = 0; i < strings.length; ++i) {
            strings[i] = new String[data[i].length - counts[Math.min(counts.length, data[i].length) - 1]];
            int di = 0;

            // ci advances over every source cell, but di advances only for kept ones.
            for(int ci = 0; di < strings[i].length; ++ci) {
               if (ci >= colAligns.length || colAligns[ci].isVisible()) {
                  strings[i][di++] = data[i][ci] == null ? null : data[i][ci].toString();
               }
            }
         }

         return strings;
      }
   }

   /**
    * Writes one logical row, which can span several text lines. No newline follows the last line,
    * because the caller places separators.
    */
   public static void writeCellRows(OutputStreamWriter writer, int[] colWidths, Overflow[] colSpans, Alignment[] colAligns, String[] colData, Character borderLeft, Character borderCenter, Character borderRight, String newLine, BiFunction<Integer, List<String>, List<String>> lineTruncate) throws IOException {
      List initial = d.D(0, colWidths.length).B(ci -> {
         return wrapCellLines(colData, colWidths, colSpans, ci);
      }).c(b.d());
      // lineCount is the most lines any column needs. Shorter columns are padded with blank lines.
      int lineCount = (Integer)g.u(initial).k(List::size).C().k(0);
      List linedData = lineTruncate == null ? null : d.D(0, colWidths.length).B(ci -> {
         // With lineTruncate, each column is first padded into exactly lineCount lines. The
         // function's result is then written as is, so it must return at least that many.
         return applyLineFunction(lineTruncate, lineCount, initial, colAligns, colWidths, ci);
      }).c(b.d());

      for(int line = 0; line < lineCount; ++line) {
         if (borderLeft != null) {
            writer.append(borderLeft);
         }

         for(int column = 0; column < colWidths.length; ++column) {
            if (linedData == null) {
               writePadded(writer, ((List)initial.get(column)).size() <= line ? "" : (String)((List)initial.get(column)).get(line), colAligns[column], colWidths[column], 1);
            } else {
               writer.write((String)((List)linedData.get(column)).get(line));
            }

            if (borderCenter != null && column != colWidths.length - 1) {
               writer.write(borderCenter);
            }
         }

         if (borderRight != null) {
            writer.append(borderRight);
         }

         if (line < lineCount - 1) {
            writer.write(newLine);
         }
      }

   }

   /**
    * rightPad holds the spaces written before the text. Text as wide as the field or wider is
    * written in full with no padding.
    */
   public static void writePadded(OutputStreamWriter writer, String sone, Alignment align, int fieldWidth, int padding) throws IOException {
      // Example: width 10, text "abc", padding 1. LEFT gives 1 space before and 6 after. CENTER
      // gives 3 and 4. Any other alignment gives 6 and 1.
      int rightPad;
      if (sone.length() >= fieldWidth) {
         writer.write(sone);
      } else {
         if (align == Alignment.LEFT) {
            rightPad = padding;
         } else if (align == Alignment.CENTER) {
            rightPad = (fieldWidth - sone.length()) / 2;
         } else {
            rightPad = fieldWidth - sone.length() - padding;
         }

         writeRepeated(writer, ' ', rightPad);
         writer.write(sone);
         writeRepeated(writer, ' ', fieldWidth - sone.length() - rightPad);
      }

   }

   /**
    * A null fill writes nothing and returns false. Callers use the result to decide whether a
    * newline is needed before the next block.
    */
   public static boolean writeBorderLine(OutputStreamWriter writer, int[] colWidths, Character borderLeft, Character borderFill, Character borderCenter, Character borderRight) throws IOException {
      if (borderFill == null) {
         return false;
      } else {
         if (borderLeft != null) {
            writer.append(borderLeft);
         }

         for(int column = 0; column < colWidths.length; ++column) {
            writeRepeated(writer, borderFill, colWidths[column]);
            if (borderCenter != null && column != colWidths.length - 1) {
               writer.write(borderCenter);
            }
         }

         if (borderRight != null) {
            writer.append(borderRight);
         }

         return true;
      }
   }

   public static void writeRepeated(OutputStreamWriter writer, char charOut, int count) throws IOException {
      for(int i = 0; i < count; ++i) {
         writer.append(charOut);
      }

   }

   /**
    * Columns past the defined ones get a default TableColumn. Hidden ones are then removed, so the
    * columns match the rows toStringTable produced.
    */
   public static void writeTable(OutputStreamWriter writer, String newLine, Character[] border, TableColumn[] colAligns, Object[][] data, CellStyler defaultValues) throws IOException {
      if (border.length != blankBorder.length) {
         throw new IllegalArgumentException("Border characters array must be exactly " + blankBorder.length + " elements long");
      } else {
         String[][] sData = toStringTable(colAligns, data);
         int alignsCount = maxRowLength(colAligns, data);
         TableColumn[] expandedAligns = (TableColumn[])d.D(0, alignsCount).B((i) -> {
            return cellOrDefault(colAligns, i);
         }).e(TableColumn::isVisible).y(TableFormatter::newCellArray);
         writeTableBody(writer, newLine, border, expandedAligns, sData, defaultValues);
      }
   }

   public static void writeTableBody(OutputStreamWriter writer, String newLine, Character[] border, TableColumn[] colAligns, String[][] data, CellStyler destination) throws IOException {
      int[] colWidths = computeColumnWidths(colAligns, data);
      Overflow[] colSpans = (Overflow[])g.x(colAligns).j(TableColumn::getOverflow).y(TableFormatter::newHeaderArray);
      // wrote tracks whether the current line holds output, so a newline is emitted only between
      // blocks.
      boolean wrote = writeBorderLine(writer, colWidths, border[0], border[1], border[2], border[3]);
      boolean hasHeader = g.x(colAligns).j(TableColumn::getHeader).a(h::h);
      if (hasHeader) {
         Alignment[] colAlignsLeftHeader = (Alignment[])g.x(colAligns).j(TableColumn::getHeaderAlign).y(TableFormatter::newFormatArray);
         String[] headerData = (String[])g.x(colAligns).j(TableColumn::getHeader).y(TableFormatter::newStringArray);
         if (wrote) {
            writer.write(newLine);
         }

         writeCellRows(writer, colWidths, colSpans, colAlignsLeftHeader, headerData, border[4], border[5], border[6], newLine, destination == null ? null : (column, lines) -> collectAligned(destination, colAligns, column, lines));
         // The header always ends with a newline, even when the separator under it is skipped.
         writer.write(newLine);
         wrote = writeBorderLine(writer, colWidths, border[7], border[8], border[9], border[10]);
      }

      Alignment[] colAlignsLeft = (Alignment[])g.x(colAligns).j(TableColumn::getDataAlign).y(TableFormatter::newBodyAlignArray);

      for(int rowIndex = 0; rowIndex < data.length; ++rowIndex) {
         if (wrote) {
            writer.write(newLine);
         }

         final int row = rowIndex;
         writeCellRows(writer, colWidths, colSpans, colAlignsLeft, data[rowIndex], border[11], border[12], border[13], newLine, destination == null ? null : (column, lines) -> collectSpans(destination, colAligns, row, column, lines));
         // Row separators go only between rows, never after the last one.
         if (rowIndex < data.length - 1) {
            writer.write(newLine);
            wrote = writeBorderLine(writer, colWidths, border[14], border[15], border[16], border[17]);
         }
      }

      boolean hasFooter = g.x(colAligns).j(TableColumn::getFooter).a(h::h);
      if (hasFooter) {
         // The footer starts on a new line. A newline follows its separator only if that separator
         // was drawn.
         writer.write(newLine);
         Alignment[] colAlignsLeftFooter = (Alignment[])g.x(colAligns).j(TableColumn::getFooterAlign).y(TableFormatter::newFooterAlignArray);
         String[] footerData = (String[])g.x(colAligns).j(TableColumn::getFooter).y(TableFormatter::newFooterStringArray);
         if (writeBorderLine(writer, colWidths, border[18], border[19], border[20], border[21])) {
            writer.write(newLine);
         }

         writeCellRows(writer, colWidths, colSpans, colAlignsLeftFooter, footerData, border[22], border[23], border[24], newLine, destination == null ? null : (column, lines) -> collectCells(destination, colAligns, column, lines));
      }

      // This tests the same fill that decides whether writeBorderLine draws the bottom line, so no
      // trailing newline is written for a skipped border.
      if (border[26] != null) {
         writer.write(newLine);
      }

      writeBorderLine(writer, colWidths, border[25], border[26], border[27], border[28]);
   }

   public static List collectSpans(CellStyler s, TableColumn[] input, int span, Integer index, List target) {
      return buildSpanList(s, input, span, index, target);
   }

   public static List collectAligned(CellStyler s, TableColumn[] input, Integer index, List target) {
      return buildAlignedList(s, input, index, target);
   }

   public static List collectCells(CellStyler s, TableColumn[] input, Integer index, List target) {
      return buildCellList(s, input, index, target);
   }

   public static TableBuilder newBuilder() {
      return new TableBuilder();
   }

   /**
    * Widths include one space of padding on each side. If a column's limits conflict, minWidth
    * wins over maxWidth.
    */
   public static int[] computeColumnWidths(TableColumn[] colAligns, String[][] sData) {
      // Example: widest text 8, max 20, min 5 gives min(20, 10) = 10, then max(10, 5) = 10.
      int[] colWidths = new int[colAligns.length];
      String[][] rows = sData;
      int rowCount = sData.length;

      int index;
      int i;
      for(index = 0; index < rowCount; ++index) {
         String[] r = rows[index];

         for(i = 0; i < r.length; ++i) {
            if (r[i] != null && r[i].length() > colWidths[i]) {
               colWidths[i] = Math.max(colWidths[i], TextLines.width(sData[index][i]));
            }
         }
      }

      for(index = 0; index < colAligns.length; ++index) {
         int w = colWidths[index];
         if (colAligns[index].getHeader() != null && colAligns[index].getHeader().length() > w) {
            w = Math.max(w, TextLines.width(colAligns[index].getHeader()));
         }

         if (colAligns[index].getFooter() != null && colAligns[index].getFooter().length() > w) {
            w = Math.max(w, TextLines.width(colAligns[index].getFooter()));
         }

         int maxW = colAligns[index].getMaxWidth();
         int minW = colAligns[index].getMinWidth();
         colWidths[index] = Math.max(Math.min(maxW, w + 2), minW);
      }

      return colWidths;
   }

   public static int maxRowLength(TableColumn[] input, Object[][] source) {
      // Starts from the column count, so the result is never below it.
      return (Integer)g.x(source).k((row) -> {
         return rowLength(row);
      }).r(input.length, Math::max);
   }

   public static String formatCell(String sone, Alignment align, int fieldWidth, int padding) {
      // Closing the writer flushes it into baos before toString. Both use the platform default
      // charset.
      ByteArrayOutputStream baos = new ByteArrayOutputStream(fieldWidth);

      try (OutputStreamWriter writer = new OutputStreamWriter(baos)) {
         writePadded(writer, sone, align, fieldWidth, padding);
      } catch (IOException e) {
         // IOException is rethrown unchecked so callers need no throws clause.
         throw new WrappedIOException(e);
      }

      return baos.toString();
   }

   public static int rowLength(Object[] row) {
      return row.length;
   }

   /**
    * Usable width excludes the 2 padding spaces. The ellipsis forms spend one of those characters
    * on "…".
    */
   public static g truncateCell(int[] colWidths, Integer index, Overflow[] colSpans, String sone) {
      // Example: width 5, "abcdefgh". CLIP gives "abcde", ELLIPSIS "abcd…", CLIP_LEFT "defgh",
      // ELLIPSIS_LEFT "…efgh".
      int width = colWidths[index] - 2;
      if (sone.length() <= width) {
         return g.o(sone);
      } else {
         switch (colSpans[index]) {
            case CLIP:
            case CLIP_RIGHT:
               return g.o(sone.substring(0, width));
            case ELLIPSIS:
            case ELLIPSIS_RIGHT:
               return g.o(sone.substring(0, width - 1) + "…");
            case CLIP_LEFT:
               return g.o(sone.substring(sone.length() - width));
            case ELLIPSIS_LEFT:
               return g.o("…" + sone.substring(sone.length() - width + 1));
            // Any other overflow wraps the text into several lines of at most width characters.
            default:
               return g.u(TextLines.splitToWidth(sone, width));
         }
      }
   }

   public static List wrapCellLines(String[] colData, int[] colWidths, Overflow[] colSpans, Integer ci) {
      // A missing or null cell is handled as the empty string.
      return TextLines.lines(ci < colData.length && colData[ci] != null ? colData[ci] : "").g((in) -> {
         return truncateCell(colWidths, ci, colSpans, in);
      }).c(b.d());
   }

   public static String formatLine(List initial, Integer ci, Alignment[] colAligns, int[] colWidths, Integer line) {
      // Lines past this column's own count become blank cells of full width.
      return formatCell(line < ((List)initial.get(ci)).size() ? (String)((List)initial.get(ci)).get(line) : "", colAligns[ci], colWidths[ci], 1);
   }

   public static List applyLineFunction(BiFunction lineTruncate, int lineCount, List value, Alignment[] colAligns, int[] colWidths, Integer ci) {
      return (List)lineTruncate.apply(ci, (List)d.D(0, lineCount).B((line) -> {
         return formatLine(value, ci, colAligns, colWidths, line);
      }).c(b.d()));
   }

   public static TableColumn cellOrDefault(TableColumn[] colAligns, Integer idx) {
      // Columns beyond the defined ones get a default TableColumn.
      return idx < colAligns.length ? colAligns[idx] : new TableColumn();
   }
}
