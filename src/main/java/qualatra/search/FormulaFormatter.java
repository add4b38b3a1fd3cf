/*
 * Turns a chemical formula string into styled Android text and converts parsed JSON values into
 * Java string collections. formatFormula walks the characters once, replacing '=' with an arrow,
 * shrinking digits that follow a letter, digit or closing bracket into subscripts, and raising '-'
 * and some '+' signs as superscripts; other characters are appended unchanged. The two JSON
 * helpers are independent static converters.
 */
package qualatra.search;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class FormulaFormatter {

	
	
	public static Spannable formatFormula(String in) {
		SpannableStringBuilder out = new SpannableStringBuilder();
		char[] myChar = in.toCharArray();
		
		for (int x = 0; x < myChar.length; x++) {
			char t = myChar[x];
			// Mapping '=' first means the arrow then goes through the same checks as any other
			// character and, being no digit or sign, is appended plain.
			if(t == '='){ t ='\u2192';}
			
			// цифра после буквы, цифры или закрывающей скобки — подстрочный индекс
 if(x > 0 && (Character.isLetter(myChar[x-1]) || Character.isDigit(myChar[x-1]) || myChar[x-1] == ')' || myChar[x-1] == ']'))
	if (Character.isDigit(t)) {
				// Example: in "H2O" the '2' follows 'H', so it becomes a subscript at 75% size; a
				// leading digit, as in "2H", stays plain because x is 0 and the previous-character
				// check is skipped.
				SpannableString curr = new SpannableString(String.valueOf(t));
								curr.setSpan(new SubscriptSpan(), 0, curr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								curr.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								out.append(curr);
								continue;
							}
			/**
			 * проверка что это минус в формуле
 */
			if (t == '-') {
				// Every '-' becomes a superscript regardless of position, as in the charge of
				// "OH-".
				SpannableString curr = new SpannableString(String.valueOf(t));
								curr.setSpan(new SuperscriptSpan(), 0, curr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								curr.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								out.append(curr);
			} else if (t == '+') {
				// если после знака плюс идет второй плюс или это в конце ставится надстрочный
				if ((x < myChar.length - 1 && myChar[x+1] == '+') || x == myChar.length - 1) {
					// A '+' is raised only when it ends the string or is followed by another '+':
					// in "Fe++" both signs are raised, while in "Na + Cl" the '+' stays plain
					// because a space follows it.
					SpannableString curr = new SpannableString(String.valueOf(t));
										curr.setSpan(new SuperscriptSpan(), 0, curr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										curr.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										out.append(curr);
				} else out.append(t);
			} else
			 out.append(t);
		}
		  
		 
		return out;
	}
	
	/**
	 * Wraps a single String into a one-element list, copies each array element via toString, and
	 * throws JsonException for any other input, including null, since instanceof is false for
	 * null.
	 */
	public static ArrayList<String> toStringList(Object jsonObject) throws JsonException {
		ArrayList<String> object = new ArrayList<String>();
		if (jsonObject instanceof JsonArray) {
			JsonArray jsonArray = (JsonArray) jsonObject;
			for (int i = 0; i < jsonArray.length(); i++)
				object.add(jsonArray.get(i).toString());
		} 
		else if (jsonObject instanceof String) {
			object.add(jsonObject.toString());
		} else 
			throw new JsonException("Not an array");
		return object;
		}
		 
		
	
	/**
	 * Unlike toStringList, anything other than a JsonObject, including null, yields an empty map
	 * instead of an exception; each key's value is read with getString.
	 */
	public static HashMap<String, String> toStringMap(Object jsonObject) throws JsonException {
		HashMap<String, String> object = new HashMap<String, String>();
		if (jsonObject instanceof JsonObject) {
			JsonObject jsonObject1 = (JsonObject) jsonObject;
			Iterator<String> keys = jsonObject1.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				object.put(key, jsonObject1.getString(key));
			}
		}
		 
		return object;
	}
	public UnsupportedOperationException createUnsupported() {
	return null;	}

	 
	protected BufferOverflowException overflow;
	protected NumberFormatException numberError;
	protected System system;
	private FilterInputStream openFilter() {
		return null;
	}

protected StreamTokenizer tokenizer;
private InterruptedIOException lastInterrupt() {
return null;}
}
