/*
 * Describes one unit inside a Category: its code, ordering values, a scale factor held as text,
 * and the Unit class that performs the conversion. The display name and symbol are looked up from
 * Android string resources by id on first request and then cached in fields, so a Context is only
 * needed once. getConverter builds the Unit reflectively from converterClass on first call and
 * normalizes it with the factor. equals and hashCode use the same set of fields, including the
 * cached name and symbol and the lazily built converter.
 */
package qualatra.conversion;

import android.content.Context;

import qualatra.numeric.base.Unit;
import qualatra.session2.StringUtils;

import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.Serializable;
import java.math.BigDecimal;

public class ConversionUnit implements Cloneable, Serializable {
   private int symbolResId;
   private Unit converter;
   private Category category;
   private String name;
   private String symbol;
   private String factor;
   private int nameResId;
   private String code;
   public String label;
   private boolean historical = false;
   private double logicalOrder;
   private int sequence;
   private Class<? extends Unit> converterClass;
   protected String encodedKey = "X19fQ1loQ3hMa0JXbkpNaGQ=";

   private void setConverter(Unit unit) {
      this.converter = unit;
   }

   /**
    * Caches the first lookup, so later calls return the stored symbol and ignore the context. A
    * missing resource id makes getString throw Resources.NotFoundException, which is not caught
    * here, unlike in getName.
    */
   private String resolveSymbol(Context context) {
      if (this.symbol == null) {
         this.symbol = context.getResources().getString(this.getSymbolResId());
      }

      return this.symbol;
   }

   private int getSymbolResId() {
      return this.symbolResId;
   }

   public void setFactor(String factor) {
      this.factor = factor;
   }

   public void setHistorical(boolean historical) {
      this.historical = historical;
   }

   public void setLogicalOrder(double logicalOrder) {
      this.logicalOrder = logicalOrder;
   }

   public void setNameResId(int nameResId) {
      this.nameResId = nameResId;
   }

   public void setSequence(int sequence) {
      this.sequence = sequence;
   }

   public void setSymbolResId(int symbolResId) {
      this.symbolResId = symbolResId;
   }

   public void setConverterClass(Class<? extends Unit> converterClass) {
      this.converterClass = converterClass;
   }

   public Character createCharacter() {
      return null;
   }

   public LineNumberReader createReader() {
      return null;
   }

   /**
    * Two units are equal only when every compared field matches. Category does not override
    * equals, so both units must point to the same Category object. getCode and converterClass must
    * be non-null on this object or a NullPointerException is thrown, and calling getConverter on
    * both sides may create their converters as a side effect.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ConversionUnit that = (ConversionUnit)o;
         // The doubles are compared with !=, so a NaN logicalOrder makes two distinct objects
         // unequal.
         if (this.getLogicalOrder() != that.getLogicalOrder()) {
            return false;
         } else if (this.isHistorical() != that.isHistorical()) {
            return false;
         } else if (this.getSequence() != that.getSequence()) {
            return false;
         } else if (this.getNameResId() != that.getNameResId()) {
            return false;
         } else if (this.getSymbolResId() != that.getSymbolResId()) {
            return false;
         } else if (!this.getCode().equals(that.getCode())) {
            return false;
         } else if (!this.converterClass.equals(that.converterClass)) {
            return false;
         } else if (this.getConverter() != null ? !this.getConverter().equals(that.getConverter()) : that.getConverter() != null) {
            return false;
         } else {
            if (this.factor != null) {
               if (!this.factor.equals(that.factor)) {
                  return false;
               }
            } else if (that.factor != null) {
               return false;
            }

            // Compares the cached fields, not resolved text, so a unit whose name was already
            // loaded differs from an otherwise identical one that has not yet called getName.
            if (this.name != null) {
               if (!this.name.equals(that.name)) {
                  return false;
               }
            } else if (that.name != null) {
               return false;
            }

            if (this.symbol != null) {
               if (!this.symbol.equals(that.symbol)) {
                  return false;
               }
            } else if (that.symbol != null) {
               return false;
            }

            return this.getCategory().equals(that.getCategory());
         }
      } else {
         return false;
      }
   }

   public IllegalStateException createIllegalState() {
      return null;
   }

   public NotSerializableException createNotSerializable() {
      return null;
   }

   /**
    * Combines the same fields that equals compares using the usual multiply-by-31 scheme, so equal
    * units give equal hashes. Like equals, it needs non-null code, converterClass and category,
    * and it may instantiate the converter.
    */
   public int hashCode() {
      int result = this.getCode().hashCode();
      result = 31 * result + this.converterClass.hashCode();
      result = 31 * result + (this.getConverter() != null ? this.getConverter().hashCode() : 0);
      result = 31 * result + Double.hashCode(this.getLogicalOrder());
      result = 31 * result + (this.factor != null ? this.factor.hashCode() : 0);
      result = 31 * result + (this.isHistorical() ? 1 : 0);
      result = 31 * result + this.getSequence();
      result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
      result = 31 * result + this.getNameResId();
      result = 31 * result + (this.symbol != null ? this.symbol.hashCode() : 0);
      result = 31 * result + this.getSymbolResId();
      result = 31 * result + this.getCategory().hashCode();
      return result;
   }

   /**
    * Shallow copy: the clone shares its converter and category objects with the original, and any
    * cached name and symbol carry over.
    */
   public ConversionUnit clone() {
      ConversionUnit clone = null;

      try {
         clone = (ConversionUnit)super.clone();
         return clone;
      } catch (CloneNotSupportedException e) {
         return new ConversionUnit();
      }
   }

   public Category getCategory() {
      return this.category;
   }

   public String getCode() {
      return this.code;
   }

   public String getSymbol(Context context) {
      return this.resolveSymbol(context);
   }

   public double getLogicalOrder() {
      return this.logicalOrder;
   }

   /**
    * If the lookup fails, the exception message is stored as the name and returned. If that
    * message is null, the lookup is tried again on the next call.
    */
   public String getName(Context context) {
      if (this.name == null) {
         try {
            this.name = context.getResources().getString(this.getNameResId());
         } catch (Exception e) {
            this.name = e.getMessage();
         }
      }

      return this.name;
   }

   public int getNameResId() {
      return this.nameResId;
   }

   public int getSequence() {
      return this.sequence;
   }

   public Unit getConverter() {
      // Lazily instantiate the converter and apply the configured factor
      if (this.converter == null) {
         // newInstance needs an accessible no-argument constructor. Any exception, including the
         // NullPointerException from a null converterClass, is swallowed, so converter stays null
         // and the next call tries again.
         try {
            this.setConverter(this.converterClass.newInstance());
         } catch (Exception e) {
         }

         // The factor is trimmed before parsing, so " 1000 " becomes BigDecimal 1000. A
         // non-numeric factor throws NumberFormatException here after the converter is already
         // stored, so later calls return that converter without normalizing it.
         if (this.converter != null && StringUtils.isNotEmpty(this.factor)) {
            this.converter.normalize(new BigDecimal(this.factor.trim()));
         }
      }

      return this.converter;
   }

   public String toString() {
      return "ConversionUnit{code='" + this.code + '\'' + ", logicalOrder=" + this.logicalOrder + ", factor='" + this.factor + '\'' + ", historicalUnit=" + this.historical + ", name='" + this.name + '\'' + ", symbol='" + this.symbol + '\'' + ", category=" + this.category + '}';
   }

   public boolean isHistorical() {
      return this.historical;
   }

   public void setCategory(Category category) {
      this.category = category;
   }

   public void setCode(String code) {
      this.code = code;
   }
}
