/*
 * Renders a grid of objects as bordered plain text on an OutputStreamWriter, using the asciitable
 * library's Column settings, overflow rules and Styler hooks. writeTable turns the cells into
 * strings, removes hidden columns and supplies a default Column for cells past the defined ones,
 * then hands off to writeTableBody. writeTableBody sizes the columns and writes the top line,
 * optional header, data rows with separators, optional footer and bottom line, taking each piece
 * from a 29-slot border array. Every row goes through writeCellRows, which wraps or truncates each
 * cell and prints the text lines of all columns side by side. All methods are static and keep no
 * state between calls.
 */
package qualatra.table3;

import com.github.freva.asciitable.AsciiTableBuilder;
import com.github.freva.asciitable.Column;
import com.github.freva.asciitable.HorizontalAlign;
import com.github.freva.asciitable.LineUtils;
import com.github.freva.asciitable.OverflowBehaviour;
import com.github.freva.asciitable.Styler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class TableFormatter {
   /**
    * Border arrays have 29 slots, read by writeTableBody. Slots 0–3 are the top line (left, fill,
    * junction, right) and 4–6 the header row (left, divider, right). Slots 7–10 are the line under
    * the header, 11–13 the data rows, 14–17 the line between data rows and 18–21 the line above
    * the footer. Slots 22–24 are the footer row and 25–28 the bottom line. A null fill drops a
    * whole line, and a null edge or divider is simply not written. blankBorder, all null, draws
    * nothing.
    */
   public static final Character[] blankBorder = new Character[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
   public static final Character[] asciiBorder = new Character[]{'+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+', '+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+'};
   /**
    * Same as asciiBorder except that slots 14–17 are null, so data rows follow each other with no
    * line between them.
    */
   public static final Character[] lightBorder = new Character[]{'+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+', '|', '|', '|', null, null, null, null, '+', '-', '+', '+', '|', '|', '|', '+', '-', '+', '+'};
   /**
    * Draws only the column dividers and the lines under the header and above the footer, with no
    * outer frame and no lines between data rows.
    */
   public static final Character[] minimalBorder = new Character[]{null, null, null, null, null, '|', null, null, '-', '+', null, null, '|', null, null, null, null, null, null, '-', '+', null, null, '|', null, null, null, null, null};
   /**
    * Like minimalBorder, but slots 15 and 16 add a line between data rows.
    */
   public static final Character[] compactBorder = new Character[]{null, null, null, null, null, '|', null, null, '-', '+', null, null, '|', null, null, '-', '+', null, null, '-', '+', null, null, '|', null, null, null, null, null};
   /**
    * Full frame like asciiBorder, drawn with box characters: double fill under the header and
    * above the footer, single fill between data rows.
    */
   public static final Character[] unicodeBorder = new Character[]{'╔', '═', '╤', '╗', '║', '│', '║', '╠', '═', '╪', '╣', '║', '│', '║', '╟', '─', '┼', '╢', '╠', '═', '╪', '╣', '║', '│', '║', '╚', '═', '╧', '╝'};

   /**
    * This and the other new...Array methods serve as generators for Stream.toArray.
    */
   public static Column[] newCellArray(int length) {
      return new Column[length];
   }

   /**
    * Gives the Styler's styleFooter the column and its already padded lines, and the list it
    * returns is written instead. buildAlignedList and buildSpanList do the same through
    * styleHeader and styleCell.
    */
   public static List buildCellList(Styler cellMapping, Column[] input, Integer index, List result) {
      return cellMapping.styleFooter(input[index], index, result);
   }

   public static OverflowBehaviour[] newHeaderArray(int length) {
      return new OverflowBehaviour[length];
   }

   public static HorizontalAlign[] newFormatArray(int length) {
      return new HorizontalAlign[length];
   }

   public static String[] newStringArray(int length) {
      return new String[length];
   }

   public static List buildAlignedList(Styler itemMapping, Column[] input, Integer index, List target) {
      return itemMapping.styleHeader(input[index], index, target);
   }

   public static HorizontalAlign[] newBodyAlignArray(int length) {
      return new HorizontalAlign[length];
   }

   public static List buildSpanList(Styler itemMapping, Column[] input, int row, Integer index, List target) {
      return itemMapping.styleCell(input[index], row, index, target);
   }

   public static HorizontalAlign[] newFooterAlignArray(int length) {
      return new HorizontalAlign[length];
   }

   public static String[] newFooterStringArray(int length) {
      return new String[length];
   }

   /**
    * Converts each cell with toString, keeping nulls, and drops cells in hidden columns. Cells
    * past the defined columns are kept, since they have no Column that could hide them.
    */
   public static String[][] toStringTable(Column[] colAligns, Object[][] data) {
      // counts[i] holds how many of the columns up to and including i are hidden
      int[] counts = new int[Math.max(1, colAligns.length)];

      int i;
      for(i = 0; i < colAligns.length; ++i) {
         counts[i] = (i == 0 ? 0 : counts[i - 1]) + (colAligns[i].isVisible() ? 0 : 1);
      }

      // When nothing is hidden and the cells are already strings, the given array itself is
      // returned rather than a copy.
      if (counts[counts.length - 1] == 0 && data instanceof String[][]) {
         return (String[][])data;
      } else {
         String[][] strings = new String[data.length][];

         for(i = 0; i < strings.length; ++i) {
            // Each row shrinks by the number of hidden columns it reaches. Example: columns
            // visible, hidden, visible give counts {0,1,1}, so a four-cell row uses counts[2] = 1
            // and keeps d0, d2 and d3.
            strings[i] = new String[data[i].length - counts[Math.min(counts.length, data[i].length) - 1]];
            int di = 0;

            // ci walks the source row and di the output. Hidden cells are skipped without moving
            // di, and the loop stops once the output row is full.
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
    * Writes one table row, which may span several text lines: line k of every column is printed
    * side by side, and a column with fewer lines gets blank padding. No newline follows the last
    * line, so the caller writes the separators.
    */
   public static void writeCellRows(OutputStreamWriter writer, int[] colWidths, OverflowBehaviour[] colSpans, HorizontalAlign[] colAligns, String[] colData, Character borderLeft, Character borderCenter, Character borderRight, String newLine, BiFunction<Integer, List<String>, List<String>> lineTruncate) throws IOException {
      List initial = IntStream.range(0, colWidths.length).mapToObj(ci -> {
         return wrapCellLines(colData, colWidths, colSpans, ci);
      }).collect(Collectors.toList());
      // The row's height is its tallest column. With no columns it is 0, and nothing is written,
      // not even the borders.
      int lineCount = (Integer)((List<List>) initial).stream().mapToInt(List::size).max().orElse(0);
      // With a hook, each column's lines are first padded to the column width, and the hook's
      // returned list replaces them. That list is read by line index, so it must hold at least
      // lineCount entries.
      List linedData = lineTruncate == null ? null : IntStream.range(0, colWidths.length).mapToObj(ci -> {
         return applyLineFunction(lineTruncate, lineCount, initial, colAligns, colWidths, ci);
      }).collect(Collectors.toList());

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
    * rightPad counts the spaces written before the text, and the rest of fieldWidth follows it.
    * Text as long as the field or longer is written unpadded and can overrun the column. Example:
    * with fieldWidth 7, "abc" and padding 1, LEFT writes 1 space, abc, then 3 spaces; CENTER
    * writes 2, abc, 2; RIGHT and any other alignment write 3, abc, 1.
    */
   public static void writePadded(OutputStreamWriter writer, String sone, HorizontalAlign align, int fieldWidth, int padding) throws IOException {
      int rightPad;
      if (sone.length() >= fieldWidth) {
         writer.write(sone);
      } else {
         if (align == HorizontalAlign.LEFT) {
            rightPad = padding;
         } else if (align == HorizontalAlign.CENTER) {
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
    * Repeats the fill across each column's width, with junctions between columns, and writes no
    * newline. A null fill writes nothing and returns false, which tells writeTableBody to skip the
    * newline that would otherwise leave a blank line.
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
    * Columns past the defined ones get a default Column. Hidden ones are then removed, so the
    * columns match the rows toStringTable produced.
    */
   public static void writeTable(OutputStreamWriter writer, String newLine, Character[] border, Column[] colAligns, Object[][] data, Styler defaultValues) throws IOException {
      // Indices 0 to 28 are read later, so any other length is rejected before anything is
      // written.
      if (border.length != blankBorder.length) {
         throw new IllegalArgumentException("Border characters array must be exactly " + blankBorder.length + " elements long");
      } else {
         String[][] sData = toStringTable(colAligns, data);
         // At least colAligns.length, and more when some row is longer, so every cell gets a
         // Column.
         int alignsCount = maxRowLength(colAligns, data);
         Column[] expandedAligns = (Column[])IntStream.range(0, alignsCount).mapToObj((i) -> {
            return cellOrDefault(colAligns, i);
         }).filter(Column::isVisible).toArray(TableFormatter::newCellArray);
         writeTableBody(writer, newLine, border, expandedAligns, sData, defaultValues);
      }
   }

   /**
    * Expects rows already free of hidden cells and no longer than colAligns. wrote records whether
    * a border line was just written, so a newline is added only after an actual line and a skipped
    * separator never leaves an empty line.
    */
   public static void writeTableBody(OutputStreamWriter writer, String newLine, Character[] border, Column[] colAligns, String[][] data, Styler destination) throws IOException {
      int[] colWidths = computeColumnWidths(colAligns, data);
      OverflowBehaviour[] colSpans = (OverflowBehaviour[])Arrays.stream(colAligns).map(Column::getOverflowBehaviour).toArray(TableFormatter::newHeaderArray);
      boolean wrote = writeBorderLine(writer, colWidths, border[0], border[1], border[2], border[3]);
      // The header block appears only if some column has a non-null header, and the line from
      // slots 7–10 follows it.
      boolean hasHeader = Arrays.stream(colAligns).map(Column::getHeader).anyMatch(Objects::nonNull);
      if (hasHeader) {
         HorizontalAlign[] colAlignsLeftHeader = (HorizontalAlign[])Arrays.stream(colAligns).map(Column::getHeaderAlign).toArray(TableFormatter::newFormatArray);
         String[] headerData = (String[])Arrays.stream(colAligns).map(Column::getHeader).toArray(TableFormatter::newStringArray);
         if (wrote) {
            writer.write(newLine);
         }

         writeCellRows(writer, colWidths, colSpans, colAlignsLeftHeader, headerData, border[4], border[5], border[6], newLine, destination == null ? null : (column, lines) -> collectAligned(destination, colAligns, column, lines));
         writer.write(newLine);
         wrote = writeBorderLine(writer, colWidths, border[7], border[8], border[9], border[10]);
      }

      HorizontalAlign[] colAlignsLeft = (HorizontalAlign[])Arrays.stream(colAligns).map(Column::getDataAlign).toArray(TableFormatter::newBodyAlignArray);

      for(int rowIndex = 0; rowIndex < data.length; ++rowIndex) {
         if (wrote) {
            writer.write(newLine);
         }

         final int row = rowIndex;
         writeCellRows(writer, colWidths, colSpans, colAlignsLeft, data[rowIndex], border[11], border[12], border[13], newLine, destination == null ? null : (column, lines) -> collectSpans(destination, colAligns, row, column, lines));
         // The slots 14–17 separator goes only between rows, never after the last one.
         if (rowIndex < data.length - 1) {
            writer.write(newLine);
            wrote = writeBorderLine(writer, colWidths, border[14], border[15], border[16], border[17]);
         }
      }

      // A footer appears when any column has one; its optional line from slots 18–21 sits above
      // the footer row.
      boolean hasFooter = Arrays.stream(colAligns).map(Column::getFooter).anyMatch(Objects::nonNull);
      if (hasFooter) {
         writer.write(newLine);
         HorizontalAlign[] colAlignsLeftFooter = (HorizontalAlign[])Arrays.stream(colAligns).map(Column::getFooterAlign).toArray(TableFormatter::newFooterAlignArray);
         String[] footerData = (String[])Arrays.stream(colAligns).map(Column::getFooter).toArray(TableFormatter::newFooterStringArray);
         if (writeBorderLine(writer, colWidths, border[18], border[19], border[20], border[21])) {
            writer.write(newLine);
         }

         writeCellRows(writer, colWidths, colSpans, colAlignsLeftFooter, footerData, border[22], border[23], border[24], newLine, destination == null ? null : (column, lines) -> collectCells(destination, colAligns, column, lines));
      }

      // Tests the same fill slot that writeBorderLine checks, so this newline is written exactly
      // when the bottom line is.
      if (border[26] != null) {
         writer.write(newLine);
      }

      writeBorderLine(writer, colWidths, border[25], border[26], border[27], border[28]);
   }

   public static List collectSpans(Styler s, Column[] input, int span, Integer index, List target) {
      return buildSpanList(s, input, span, index, target);
   }

   public static List collectAligned(Styler s, Column[] input, Integer index, List target) {
      return buildAlignedList(s, input, index, target);
   }

   public static List collectCells(Styler s, Column[] input, Integer index, List target) {
      return buildCellList(s, input, index, target);
   }

   public static AsciiTableBuilder newBuilder() {
      return new AsciiTableBuilder();
   }

   /**
    * Each width is the longest text line among the column's cells, header and footer, plus 2 for a
    * space on each side. It is capped at getMaxWidth and then raised to getMinWidth, so the
    * minimum wins when they conflict. Example: cells "ab" and "hello\nx" with header "Name" give 5
    * + 2 = 7.
    */
   public static int[] computeColumnWidths(Column[] colAligns, String[][] sData) {
      int[] colWidths = new int[colAligns.length];
      String[][] rows = sData;
      int rowCount = sData.length;

      int index;
      int i;
      for(index = 0; index < rowCount; ++index) {
         String[] r = rows[index];

         for(i = 0; i < r.length; ++i) {
            // A string no longer than the current width cannot hold a longer line, so the line
            // scan is skipped for it.
            if (r[i] != null && r[i].length() > colWidths[i]) {
               colWidths[i] = Math.max(colWidths[i], LineUtils.maxLineLength(sData[index][i]));
            }
         }
      }

      for(index = 0; index < colAligns.length; ++index) {
         int w = colWidths[index];
         if (colAligns[index].getHeader() != null && colAligns[index].getHeader().length() > w) {
            w = Math.max(w, LineUtils.maxLineLength(colAligns[index].getHeader()));
         }

         if (colAligns[index].getFooter() != null && colAligns[index].getFooter().length() > w) {
            w = Math.max(w, LineUtils.maxLineLength(colAligns[index].getFooter()));
         }

         int maxW = colAligns[index].getMaxWidth();
         int minW = colAligns[index].getMinWidth();
         colWidths[index] = Math.max(Math.min(maxW, w + 2), minW);
      }

      return colWidths;
   }

   /**
    * The reduce starts from input.length, so with no rows the result is the number of defined
    * columns.
    */
   public static int maxRowLength(Column[] input, Object[][] source) {
      return (Integer)Arrays.stream(source).mapToInt((row) -> {
         return rowLength(row);
      }).reduce(input.length, Math::max);
   }

   public static String formatCell(String sone, HorizontalAlign align, int fieldWidth, int padding) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream(fieldWidth);

      try (OutputStreamWriter writer = new OutputStreamWriter(baos)) {
         writePadded(writer, sone, align, fieldWidth, padding);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }

      // baos is read only after the try block, because closing the writer flushes its buffered
      // characters into it.
      return baos.toString();
   }

   public static int rowLength(Object[] row) {
      return row.length;
   }

   /**
    * The usable width is the column width minus the 2 padding spaces. Example: a column of width 7
    * gives 5, so "abcdefgh" becomes "abcde" with CLIP, "abcd…" with ELLIPSIS, "defgh" with
    * CLIP_LEFT and "…efgh" with ELLIPSIS_LEFT. Any other behaviour splits the text into lines with
    * TextLines.splitToWidth.
    */
   public static Stream<String> truncateCell(int[] colWidths, Integer index, OverflowBehaviour[] colSpans, String sone) {
      int width = colWidths[index] - 2;
      if (sone.length() <= width) {
         return Stream.of(sone);
      } else {
         switch (colSpans[index]) {
            case CLIP:
            case CLIP_RIGHT:
               return Stream.of(sone.substring(0, width));
            case ELLIPSIS:
            case ELLIPSIS_RIGHT:
               return Stream.of(sone.substring(0, width - 1) + "…");
            case CLIP_LEFT:
               return Stream.of(sone.substring(sone.length() - width));
            case ELLIPSIS_LEFT:
               return Stream.of("…" + sone.substring(sone.length() - width + 1));
            default:
               return TextLines.splitToWidth(sone, width).stream();
         }
      }
   }

   /**
    * A cell past the row's end, or a null cell, counts as an empty string. Each of its embedded
    * lines is truncated or wrapped separately, and the results are kept in order.
    */
   public static List wrapCellLines(String[] colData, int[] colWidths, OverflowBehaviour[] colSpans, Integer ci) {
      return LineUtils.lines(ci < colData.length && colData[ci] != null ? colData[ci] : "").flatMap((in) -> {
         return truncateCell(colWidths, ci, colSpans, in);
      }).collect(Collectors.toList());
   }

   /**
    * A line index past this column's last line yields a padded blank, so the hook always gets a
    * full set of lines.
    */
   public static String formatLine(List initial, Integer ci, HorizontalAlign[] colAligns, int[] colWidths, Integer line) {
      return formatCell(line < ((List)initial.get(ci)).size() ? (String)((List)initial.get(ci)).get(line) : "", colAligns[ci], colWidths[ci], 1);
   }

   public static List applyLineFunction(BiFunction lineTruncate, int lineCount, List value, HorizontalAlign[] colAligns, int[] colWidths, Integer ci) {
      return (List)lineTruncate.apply(ci, (List)IntStream.range(0, lineCount).mapToObj((line) -> {
         return formatLine(value, ci, colAligns, colWidths, line);
      }).collect(Collectors.toList()));
   }

   public static Column cellOrDefault(Column[] colAligns, Integer idx) {
      // Columns beyond the defined ones get a default Column.
      return idx < colAligns.length ? colAligns[idx] : new Column();
   }
}
