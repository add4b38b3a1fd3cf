/*
 * Builds expression text and translates function names for an expression engine, based on the
 * configured angle unit. A static initializer fills the lookup tables once, when the class loads.
 * The static helpers then do one of three things: rename a function through the logical or arc
 * alias tables, wrap a call with degree or gradian conversions, or test a name against the integer
 * and trig name sets. usesFunction walks a parsed cell recursively, going into nested expressions
 * and matrix cells, to report whether a named function appears anywhere in it.
 */
package qualatra.expression3;

import qualatra.calc.expr.factory.NamedFunction;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluationConfig;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;

import com.google.android.gms.common.moduleinstall.Ei.PDzBVmyrRLAW;

import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FunctionNameMapper
{
  static final String[] trigFunctionNames = { "TrigExpand", "TrigReduce", "TrigToExp", "ComplexExpand" };


  /**
   * Keys compare case-insensitively, so a lookup matches whatever the caller's casing is, and
   * values come back exactly as stored, e.g. "ArcSin" gives "asin".
   */
  private static final Map<String, String> arcAliases = new TreeMap( String.CASE_INSENSITIVE_ORDER );
  private static final Map<String, String> logicalAliases = new TreeMap( String.CASE_INSENSITIVE_ORDER );
  private static final Map<String, String> gradianNames = new TreeMap( String.CASE_INSENSITIVE_ORDER );
  private static final Map<String, String> degreeNames = new TreeMap( String.CASE_INSENSITIVE_ORDER );
  private static final Set<String> trigFunctionNames2 = new TreeSet( String.CASE_INSENSITIVE_ORDER );
  /**
   * This is a plain list, so contains is case-sensitive; entries are stored lowercased, and
   * isIntegerFunction lowercases its argument to match them.
   */
  private static final List<String> integerFunctionNames;









  static
  {
    // Locale.US keeps the lowercasing independent of the device locale, so the stored names and
    // the lowercased queries always agree.
    integerFunctionNames = Stream.of( "BitLength", "Ceiling", "DigitCount", "Floor", "FractionalPart", "FromDigits", "IntegerDigits", "IntegerExponent", "IntegerLength", "IntegerPart", "Mod", "PowerMod", "Quotient","QuotientRemainder", "RealDigits", "Round" ).map( tmp1_8 -> toLowerName(tmp1_8)).collect(Collectors.toList());

    arcAliases.put("arcsin", "asin");
    arcAliases.put("arcsinh", "asinh");
    arcAliases.put("arccos", "acos");
    arcAliases.put("arccosh", "acosh");
    arcAliases.put("arctan", "atan");
    arcAliases.put("arctanh", "atanh");
    arcAliases.put("ceiling", "ceil");
    arcAliases.put("ln", "log");

    logicalAliases.put("and", "andfunc");
    logicalAliases.put("or", "orfunc");
    logicalAliases.put("xor", "xorfunc");
    logicalAliases.put("not", "notfunc");

    // Each base name adds two entries to each unit table: "sin" maps to "SinGradian" and
    // "SinDegree", and "arcsin" maps to "ArcSinGradian" and "ArcSinDegree".
    String[] names = new String[] { "Sin", "Cos", "Tan", "Cot", "Sec", "Csc" };
    for (String name : names)
    {
      gradianNames.put(name.toLowerCase(Locale.US), name + "Gradian");
      gradianNames.put(("Arc" + name).toLowerCase(Locale.US), "Arc" + name + "Gradian");
      degreeNames.put(name.toLowerCase(Locale.US), name + "Degree");
      degreeNames.put(("Arc" + name).toLowerCase(Locale.US), "Arc" + name + "Degree");
    }
    gradianNames.put("Arg".toLowerCase(Locale.US), "ArgGradian");
    gradianNames.put("VectorAngle".toLowerCase(Locale.US), "VectorAngleGradian");

    degreeNames.put("Arg".toLowerCase(Locale.US), "ArgDegree");
    degreeNames.put("VectorAngle".toLowerCase(Locale.US), "VectorAngleDegree");

    trigFunctionNames2.add("sin");
    trigFunctionNames2.add("cos");
    trigFunctionNames2.add("tan");
    trigFunctionNames2.add("cot");
    trigFunctionNames2.add("csc");
    trigFunctionNames2.add("sec");
    trigFunctionNames2.add("arcsin");
    trigFunctionNames2.add("arccos");
    trigFunctionNames2.add("arctan");
    trigFunctionNames2.add("arccot");
    trigFunctionNames2.add("arcsec");
    trigFunctionNames2.add("arccsc");
    trigFunctionNames2.add("arg");
    // The set compares case-insensitively, so mixed-case entries like this one still match the
    // lowercased names that isTrigFunction looks up.
    trigFunctionNames2.add("VectorAngle");

    trigFunctionNames2.add("Sinc");
    trigFunctionNames2.add("Gudermannian");
    trigFunctionNames2.add("InverseGudermannian");
    trigFunctionNames2.add("Haversine");
    trigFunctionNames2.add("InverseHaversine");
    trigFunctionNames2.add("CirclePoints");

    trigFunctionNames2.add("Angle".toLowerCase(Locale.US));
    trigFunctionNames2.add("RectToPolarTheta".toLowerCase(Locale.US));
    trigFunctionNames2.add(PDzBVmyrRLAW.ZkhZAFEbFJVL.toLowerCase(Locale.US));
    trigFunctionNames2.add("PolarToRectY".toLowerCase(Locale.US));
  }


  private ProcessBuilder processBuilder;


  protected Error errorHolder;

  protected Cloneable cloneableHolder;

  protected ArrayIndexOutOfBoundsException indexErrorHolder;

  protected String encodedTokenA = "X19fV0tLRFNBeUpnUFY=";


  private String encodedTokenB = "X19fU2F1V05qb3lrT1U=";


  protected String encodedTokenC = "X19fWE1lbE51YWtUT21qY0k=";

  /**
   * Converts a function's radian result into the configured unit by wrapping the call text. For
   * example, DEGREE with "ArcSin" and "x" gives "(ArcSin(x)*180/Pi)", and GRADIAN gives
   * "(ArcSin(x)/Pi*200)". The outer parentheses keep the scaling together when the string is
   * embedded in a larger expression, and any other unit throws.
   */
  public static String wrapAngleOutput(String vFunctionName, String vExpressionString, EvaluationConfig config)
  {
    switch ( config.getAngleUnit())
    {
      case DEGREE:
        return "(" + vFunctionName + "(" + vExpressionString + ")*180/Pi)";
      case RADIAN:
        return vFunctionName + "(" + vExpressionString + ")";
      case GRADIAN:
        return "(" + vFunctionName + "(" + vExpressionString + ")/Pi*200)";
        default:
      throw new RuntimeException("Unexpected angle unit " + config.getAngleUnit());
    }
  }

  /**
   * Converts the argument into radians before the call. Degree input uses a "degree" postfix for
   * every engine except JSX, which gets an explicit multiplier instead, so "Sin((x)degree)" versus
   * "Sin((x)*(Pi/180))". The inner parentheses make an argument like "x+1" scale as a whole.
   */
  public static String wrapAngleInput(String vFunctionName, String vExpressionString, EvaluationConfig config)
  {
    switch (config.getAngleUnit())
    {
      case DEGREE:
        if (config.getEngine() != EvaluationConfig.Engine.JSX)
        {
          return vFunctionName + "((" + vExpressionString + ")degree)";
        }
        return vFunctionName + "((" + vExpressionString + ")*(Pi/180))";
      case RADIAN:
        return vFunctionName + "(" + vExpressionString + ")";
      case GRADIAN:
        return vFunctionName + "((" + vExpressionString + ")*Pi/200)";
      default:
        throw new RuntimeException("Unexpected angle unit " + config.getAngleUnit());
    }
  }

  public static String mapLogicalName(String vFunctionName)
  {
    // Names with no alias come back unchanged, so "And" gives "andfunc" but "Plus" stays "Plus".
    return logicalAliases.containsKey(vFunctionName.toLowerCase(Locale.US)) ? logicalAliases.get(vFunctionName.toLowerCase(Locale.US)) : vFunctionName;
  }

  public static String mapArcName(String vFunctionName)
  {
    return arcAliases.containsKey(vFunctionName.toLowerCase(Locale.US)) ? arcAliases.get(vFunctionName.toLowerCase(Locale.US)) : vFunctionName;
  }

  // Picks the degree or gradian variant of the function name; falls back to the given name.
  public static String angleFunctionCall(String vFunctionName, String vExpressionString, EvaluationConfig config)
  {
    // A unit that matches none of the three branches leaves name null and reaches the same
    // fallback as an unmapped name. For example, under DEGREE, "Exp" gives "Exp(x)" while "arcsin"
    // gives "ArcSinDegree(x)".
    String name = null;
    if (config.getAngleUnit() == AngleUnit.DEGREE) {
      name = degreeNames.get(vFunctionName.toLowerCase(Locale.US));
    }
    else if (config.getAngleUnit() == AngleUnit.RADIAN) {
      name = vFunctionName;
    }
    else if (config.getAngleUnit() == AngleUnit.GRADIAN) {
      name = gradianNames.get(vFunctionName.toLowerCase(Locale.US));
    }
    if (name == null) {
      name = vFunctionName;
    }
    return name + "(" + vExpressionString + ")";
  }

  /**
   * Depth-first search that stops at the first match; an empty cell yields false. Names are
   * compared case-sensitively against displayName, unlike the table lookups. Nested Expression
   * values are searched by direct recursion, and matrix cells through functionUsedIn.
   */
  public static boolean usesFunction(Cell vResults, String vFunctionName)
  {
    boolean found = false;
    for (MathNode node : vResults) {
      if (((node instanceof NamedFunction)) &&
              (((NamedFunction)node).displayName().equals(vFunctionName))) {
        found = true;
        break;
      }
      if (((node instanceof Expression)) &&
              (usesFunction(
                      ((Expression)node).getValue(),
                      vFunctionName)
                      )) {
        found = true;
        break;
      }
      if (((node instanceof MatrixTokenBase)) &&
              (((MatrixTokenBase)node).getValue().anyCell(
                      vPolyExpressionResult ->
                              functionUsedIn(vFunctionName, vPolyExpressionResult)))) {
        found = true;
        break;
      }
    }
    return found;
  }

  public static boolean isIntegerFunction(String vFunctionName)
  {
    return integerFunctionNames.contains(vFunctionName.toLowerCase(Locale.US));
  }

  public static boolean isTrigFunction(String vFunctionName)
  {
    return trigFunctionNames2.contains(vFunctionName.toLowerCase(Locale.US));
  }

  /**
   * Swaps the parameter order so the anyCell lambda can call usesFunction on each cell.
   */
  private static boolean functionUsedIn(String vFunctionName, Cell vResults)
  {
    return usesFunction(vResults, vFunctionName);
  }

  private static String toLowerName(final String name)
  {
    return name.toLowerCase(Locale.US);
  }

  public InstantiationError emptyInstantiationError()
  {
    return null;
  }

  private BigInteger emptyBigInteger()
  {
    return null;
  }

  public MappedByteBuffer emptyByteBuffer()
  {
    return null;
  }

  private StrictMath emptyStrictMath()
  {
    return null;
  }
}
