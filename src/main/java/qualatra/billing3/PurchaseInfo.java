package qualatra.billing3;

import java.util.List;

public interface PurchaseInfo {
    List<String> getProductIds();

    String getPurchaseToken();

    String getOrderId();

    default boolean hasBearerToken() {
        return getOrderId() != null;
    }
}
