package qualatra.roman;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The Roman numeral symbols, with the subtractive pairs (IV, IX, XL, XC, CD, CM) as symbols of
 * their own.
 */
enum RomanSymbol {
    I(1), IV(4), V(5), IX(9), X(10), XL(40), L(50), XC(90), C(100), CD(400), D(500), CM(900), M(1000);

    private final int value;

    RomanSymbol(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * All symbols from the largest value to the smallest.
     */
    public static List<RomanSymbol> symbolList() {
        return Arrays.stream(values())
                .sorted(Comparator.comparingInt(RomanSymbol::getValue).reversed())
                .collect(Collectors.toList());
    }
}
