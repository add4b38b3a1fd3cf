package qualatra.favorites;

/**
 * Called when a favorite entry is chosen.
 */
public interface FavoriteSelectionListener {
    /**
     * Called with the entry captured when its row was bound; FavoritesFragment implements it.
     */
    void onFavoriteSelected(FavoriteEntry entry);
}
