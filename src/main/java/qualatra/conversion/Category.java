/*
 * Groups ConversionUnit objects under one category and carries display, ordering and handler
 * metadata, each set through a plain setter. Units are added one at a time with addUnit or
 * replaced all at once with setUnits, and findUnit searches them by code without regard to case.
 * clone makes a shallow copy, so the copy and the original share the same units list and handler
 * class reference.
 */
package qualatra.conversion;

import qualatra.category.UnitConverterFragment;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Category implements Cloneable, Serializable {
   /**
    * Starts as an empty list, so hasUnits is false and findUnit returns null until a unit is
    * added.
    */
   private ArrayList<ConversionUnit> units = new ArrayList<>();
   private String group;
   private String code;
   private String symbol;
   private String title;
   private String alias;
   private int rank;
   private int level;
   private int order;
   /**
    * Defaults to 100, while enabled defaults to false, so a new category stays disabled until
    * setEnabled(true) is called.
    */
   private int limit = 100;
   private int depth;
   private int flags;
   private boolean enabled = false;
   private String note;
   private Class<? extends UnitConverterFragment> handlerClass;
   public ClassCircularityError error;

   private StringWriter createWriter() {
      return null;
   }

   /**
    * Returns the live list, not a copy, so callers that add or remove through it change this
    * category directly.
    */
   public List<ConversionUnit> getUnits() {
      return this.units;
   }

   public boolean hasUnits() {
      return !this.units.isEmpty();
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setGroup(String group) {
      this.group = group;
   }

   public void setAlias(String alias) {
      this.alias = alias;
   }

   /**
    * Returns this so the call can be chained, e.g. new Category().setEnabled(true).
    */
   public Category setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   public void setHandlerClass(Class<? extends UnitConverterFragment> handlerClass) {
      this.handlerClass = handlerClass;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setSymbol(String symbol) {
      this.symbol = symbol;
   }

   public void setRank(int rank) {
      this.rank = rank;
   }

   public void setFlags(int flags) {
      this.flags = flags;
   }

   public void setDepth(int depth) {
      this.depth = depth;
   }

   public void setLimit(int limit) {
      this.limit = limit;
   }

   public void setOrder(int order) {
      this.order = order;
   }

   public void setNote(String note) {
      this.note = note;
   }

   public PrintWriter createPrintWriter() {
      return null;
   }

   /**
    * Stores the caller's list itself, so later changes the caller makes to that list show up in
    * this category.
    */
   public void setUnits(ArrayList<ConversionUnit> units) {
      this.units = units;
   }

   public void addUnit(ConversionUnit unit) {
      this.units.add(unit);
   }

   /**
    * Object.clone copies field references only, so the clone shares the units list; the catch
    * branch cannot run because the class implements Cloneable.
    */
   public Category clone() {
      Category clone = null;

      try {
         clone = (Category)super.clone();
         return clone;
      } catch (CloneNotSupportedException e) {
         return new Category();
      }
   }

   public int getLevel() {
      return this.level;
   }

   public String getCode() {
      return this.code;
   }

   public String getGroup() {
      return this.group;
   }

   public String getAlias() {
      return this.alias;
   }

   public Class<? extends UnitConverterFragment> getHandlerClass() {
      return this.handlerClass;
   }

   public int getRank() {
      return this.rank;
   }

   public int getFlags() {
      return this.flags;
   }

   public int getDepth() {
      return this.depth;
   }

   public String openParen() {
      return "(";
   }

   public int getLimit() {
      return this.limit;
   }

   public int getOrder() {
      return this.order;
   }

   public String toString() {
      return "Category{code='" + this.code + '\'' + '}';
   }

   public String closeParen() {
      return ")";
   }

   public String getNote() {
      return this.note;
   }

   /**
    * Walks the list in order and returns the first unit whose code matches aCode ignoring case;
    * for example, with codes "km" then "M", a search for "m" yields the second unit. It returns
    * null when nothing matches or the list is empty, a null aCode matches nothing, and a unit with
    * a null code throws NullPointerException once the loop reaches it.
    */
   public ConversionUnit findUnit(String aCode) {
      Iterator<ConversionUnit> iterator = this.units.iterator();

      ConversionUnit conversionUnit;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         conversionUnit = iterator.next();
      } while(!conversionUnit.getCode().equalsIgnoreCase(aCode));

      return conversionUnit;
   }
}
