/*
 * Builds six catalog groups: Exp/Trigs, Transform, Vector Analysis, Tensor, Interval and Filter.
 * Each is added to a shared list and then filled through addFunctionItems. All groups except
 * Vector Analysis start from arrays of help file paths that pass through the inherited
 * mapHelpNames before use; Vector Analysis passes plain function names. getItems builds the groups
 * only when the static cache is null or empty, so all instances share one set of groups after the
 * first call.
 */
package qualatra.catalog;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.io.BufferedWriter;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MiscFunctionGroups extends MenuBuilder
{

    /**
     * Shared by all instances. getItems refills it when it is null or empty, otherwise returns it
     * unchanged.
     */
    private static ArrayList<MenuItem2> cachedGroups;
    public String encodedValueF = "X19fdXNkYWl3eWpWdXE=";
    protected String encodedValueH = "X19fQVhsX1Z0TQ==";
    private String encodedValueG = "X19fS3RqcG9tU3VWaVNo";
    private StringBuilder builder;
    private IncompatibleClassChangeError compatibilityError;
    private MathContext mathContext;

    public MiscFunctionGroups(BaseView.CalcViewCallbacks mContext)
    {
        super(mContext);
    }

    /**
     * The group is added to menuList before its items are filled. That order is harmless because
     * the list holds a reference to the same MenuItem2 that addFunctionItems fills afterwards.
     */
    private void addExpTrigFunctions(ArrayList<MenuItem2> menuList)
    {
        // The paths are alphabetical by function name; their order here is the order handed to
        // addFunctionItems.
        List<String> helpPaths = mapHelpNames(new String[]{
          "help/functions/AngleVector.xml",
          "help/functions/ArcCos.xml",
          "help/functions/ArcCosh.xml",
          "help/functions/ArcCot.xml",
          "help/functions/ArcCoth.xml",
          "help/functions/ArcCsc.xml",
          "help/functions/ArcCsch.xml",
          "help/functions/ArcSec.xml",
          "help/functions/ArcSech.xml",
          "help/functions/ArcSin.xml",
          "help/functions/ArcSinh.xml",
          "help/functions/ArcTan.xml",
          "help/functions/ArcTanh.xml",
          "help/functions/CirclePoints.xml",
          "help/functions/Cos.xml",
          "help/functions/Cosh.xml",
          "help/functions/Cot.xml",
          "help/functions/Coth.xml",
          "help/functions/Csc.xml",
          "help/functions/Csch.xml",
          "help/functions/Exp.xml",
          "help/functions/Gudermannian.xml",
          "help/functions/Haversine.xml",
          "help/functions/InverseGudermannian.xml",
          "help/functions/InverseHaversine.xml",
          "help/functions/LogisticSigmoid.xml",
          "help/functions/Log10.xml",
          "help/functions/Log2.xml",
          "help/functions/Sec.xml",
          "help/functions/Sech.xml",
          "help/functions/Sin.xml",
          "help/functions/Sinc.xml",
          "help/functions/Sinh.xml",
          "help/functions/Tan.xml",
          "help/functions/Tanh.xml",
        });
        MenuItem2 expTrig = new MenuItem2("Exp/Trigs");
        menuList.add(expTrig);
        addFunctionItems(expTrig, helpPaths);
    }

    /**
     * Same build steps as the Exp/Trigs group, for the four list filter functions.
     */
    private void addFilterFunctions(ArrayList<MenuItem2> menuList)
    {
        List<String> helpPaths =
          mapHelpNames(
            new String[]{
              "help/functions/MaxFilter.xml",
              "help/functions/MeanFilter.xml",
              "help/functions/MedianFilter.xml",
              "help/functions/MinFilter.xml",
            }
          );
        MenuItem2 filter = new MenuItem2("Filter");
        menuList.add(filter);
        addFunctionItems(filter, helpPaths);
    }

    /**
     * Same steps again, for the Interval functions. The paths are not strictly alphabetical,
     * because IntervalMemberQ comes before IntervalIntersection.
     */
    private void addIntervalFunctions(ArrayList<MenuItem2> menuList)
    {
        List<String> helpPaths =
          mapHelpNames(
            new String[]{
              "help/functions/Interval.xml",
              "help/functions/IntervalComplement.xml",
              "help/functions/IntervalData.xml",
              "help/functions/IntervalMemberQ.xml",
              "help/functions/IntervalIntersection.xml",
              "help/functions/IntervalUnion.xml"});
        MenuItem2 interval = new MenuItem2("Interval");
        menuList.add(interval);
        addFunctionItems(interval, helpPaths);
    }

    /**
     * The paths after the blank line, from ScalingTransform through TranslationTransform, are
     * filed under Tensor as well. Tensor is the only group in this class that calls
     * setEnabled(true).
     */
    private void addTensorFunctions(ArrayList<MenuItem2> menuList)
    {
        List<String> helpPaths =
          mapHelpNames(
            new String[]{
              "help/functions/ArrayReshape.xml",
              "help/functions/Ordering.xml",
              "help/functions/KroneckerProduct.xml",
              "help/functions/LeviCivitaTensor.xml",
              "help/functions/ListConvolve.xml",
              "help/functions/ListCorrelate.xml",
              "help/functions/TensorDimensions.xml",
              "help/functions/TensorProduct.xml",
              "help/functions/TensorRank.xml",

              "help/functions/ScalingTransform.xml",
              "help/functions/RotationTransform.xml",
              "help/functions/ShearingTransform.xml",
              "help/functions/TransformationFunction.xml",
              "help/functions/TranslationTransform.xml",
            }
          );
        MenuItem2 tensor = new MenuItem2("Tensor");
        tensor.setEnabled(true);
        menuList.add(tensor);
        addFunctionItems(tensor, helpPaths);
    }

    private void addTransformFunctions(ArrayList<MenuItem2> menuList)
    {
        List<String> helpPaths =
          mapHelpNames(
            new String[]{
              "help/functions/Fourier.xml",
              "help/functions/FourierDCTMatrix.xml",
              "help/functions/FourierDSTMatrix.xml",
              "help/functions/InverseFourier.xml",
              "help/functions/InverseLaplaceTransform.xml",
              "help/functions/InverseZTransform.xml",
              "help/functions/LaplaceTransform.xml",
              "help/functions/ZTransform.xml",
            }
          );
        MenuItem2 transformations = new MenuItem2("Transform");
        menuList.add(transformations);
        addFunctionItems(transformations, helpPaths);
    }

    /**
     * Uses bare function names, not help paths, so mapHelpNames is skipped and the array is
     * wrapped directly with Arrays.asList.
     */
    private void addVectorAnalysisFunctions(ArrayList<MenuItem2> menuList)
    {
        String[] functionNames = new String[]{
          "Curl", "Div", "Grad", "RotationMatrix"
        };
        MenuItem2 vectorAnalysis = new MenuItem2("Vector Analysis");
        menuList.add(vectorAnalysis);
        addFunctionItems(vectorAnalysis, Arrays.asList(functionNames));
    }

    /**
     * Always returns null, as does findIllegalAccess.
     */
    public BufferedWriter findBufferedWriter() {
        return null;
    }

    public IllegalAccessException findIllegalAccess() {
        return null;
    }

    /**
     * The order of the calls sets the order of the groups in the returned list: Exp/Trigs,
     * Transform, Vector Analysis, Tensor, Interval, Filter. Later calls return the same cached
     * list object, so any change a caller makes to it is seen by every other caller.
     */
    @Override
    public List<MenuItem2> getItems()
    {
        if (cachedGroups == null || cachedGroups.isEmpty()) {
            cachedGroups = new ArrayList<>();
            addExpTrigFunctions(cachedGroups);
            addTransformFunctions(cachedGroups);
            addVectorAnalysisFunctions(cachedGroups);
            addTensorFunctions(cachedGroups);
            addIntervalFunctions(cachedGroups);
            addFilterFunctions(cachedGroups);
        }
        return cachedGroups;
    }

}
