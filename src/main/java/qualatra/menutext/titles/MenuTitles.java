package qualatra.menutext.titles;

/**
 * Menu tab titles shared by the TI menus.
 */
public class MenuTitles {
    /** The tab of the relational operators (=, ≠, >, ≥, <, ≤): TEST on the TI-84. */
    public static final String inequalityTabTitle = "TEST";
}
