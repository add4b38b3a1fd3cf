package qualatra.view2;

import qualatra.annotation.DocEntry;
import qualatra.calc.event.MatrixTokenBase;

/**
 * Single-method callback receiving the chosen matrix token; the annotation on its method tags it
 * with a category and a chapter.
 */
public interface MatrixSelectionListener {
    @DocEntry(category = "Selecting a Matrix",
            chapter = "Chapter 10: Matrices")
    void selectMatrix(MatrixTokenBase token);
}
