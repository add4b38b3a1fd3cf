/*
 * Builds the premium-upgrade dialog fragment. Factory creates it with an empty argument bundle;
 * onViewCreated wires three buttons to static handlers that dismiss, start a purchase or open the
 * upgrade screen, each acting only when the host activity has the right type. onStart, when the
 * host is an InAppPurchaseActivity, observes its premium product details for the life of the
 * fragment's view and writes the price into a text view once details arrive.
 */
package qualatra.premium;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import qualatra.attrs.HostActivity;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.dialog.DialogFragmentBase;
import androidx.lifecycle.LifecycleOwner;
import qualatra.product.ProductInfo;

public final class PremiumDialogFragment extends DialogFragmentBase {
    /**
     * Shared single factory; newInstance delegates here so every instance is built the same way.
     */
    public static final Factory factory = new Factory(null);

    public static final PremiumDialogFragment newInstance() {
        return factory.create();
    }

    private static final void onDismissClicked(PremiumDialogFragment premiumDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(premiumDialogFragment, "this$0");
        premiumDialogFragment.dismiss();
    }

    /**
     * Hosts that are not an InAppPurchaseActivity make this click do nothing.
     */
    private static final void onUpgradeClicked(PremiumDialogFragment premiumDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(premiumDialogFragment, "this$0");
        FragmentActivity activity = premiumDialogFragment.getActivity();
        if (activity instanceof InAppPurchaseActivity) {
            ((InAppPurchaseActivity) activity).purchasePremium();
        }
    }

    /**
     * Calls openUpgrade on the host only when it is a HostActivity; otherwise the click has no
     * effect.
     */
    private static final void onWatchVideoClicked(PremiumDialogFragment premiumDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(premiumDialogFragment, "this$0");
        FragmentActivity activity = premiumDialogFragment.getActivity();
        if (activity instanceof HostActivity) {
            ((HostActivity) activity).openUpgrade();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qpnvqpubdqvkivosxtaxiyylptwitppfqwba_tjukkbujffjhmnxk;
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        // With any other host the price view is never filled in or made visible.
        if (activity instanceof InAppPurchaseActivity) {
            androidx.lifecycle.LiveData productDetails = ((InAppPurchaseActivity) activity).getPremiumProductDetails();
            Intrinsics.checkNotNullExpressionValue(productDetails, "activity.premiumProductDetails");
            // Observing with the view lifecycle owner stops updates once the dialog's view is
            // destroyed, so the callback never reaches a torn-down view.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Shows the price of the premium product once its details arrive.
            final class PriceCallback extends Lambda implements Function1 {
                public PriceCallback() {
                    super(1);
                }

                public final void showPrice(ProductInfo productInfo) {
                    ProductInfo.Details details;
                    // Yields null if either the product info or its details are missing, for
                    // example before the product has been fetched.
                    String price = (productInfo == null || (details = productInfo.getDetails()) == null) ? null : details.getPrice();
                    View view = PremiumDialogFragment.this.getView();
                    // getView is null after the view is gone, in which case nothing below runs.
                    TextView textView = view != null ? (TextView) view.findViewById(R.id.xqwiprcxdobgwgnotmonendsmasupe) : null;
                    if (textView != null) {
                        // 0 is View.VISIBLE; the view is shown even when price is null, which
                        // leaves it with empty text.
                        textView.setVisibility(0);
                    }
                    if (textView != null) {
                        textView.setText(price);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    showPrice((ProductInfo) obj);
                    return Unit.INSTANCE;
                }
            }
            PriceCallback priceCallback = new PriceCallback();
            // The Kotlin callback is wrapped so LiveData can call it as an Observer.
            productDetails.observe(viewLifecycleOwner, new FunctionObserver(priceCallback));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Captured once so each listener below passes this fragment to the static handler as its
        // first argument.
        final PremiumDialogFragment premiumDialogFragment = this;
        view.findViewById(R.id._kzg_dpivbbrswqtjphmdozaaunsgd).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PremiumDialogFragment.onDismissClicked(premiumDialogFragment, view2);
            }
        });
        view.findViewById(R.id.eoxdmihadyhwfvin_yxulytajjream).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PremiumDialogFragment.onUpgradeClicked(premiumDialogFragment, view2);
            }
        });
        view.findViewById(R.id.duzxwrgkcbpjemrjcavidbf_dycter).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PremiumDialogFragment.onWatchVideoClicked(premiumDialogFragment, view2);
            }
        });
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Arguments are an empty Bundle, so the fragment carries no state across recreation.
         */
        public final PremiumDialogFragment create() {
            Bundle bundle = new Bundle();
            PremiumDialogFragment premiumDialogFragment = new PremiumDialogFragment();
            premiumDialogFragment.setArguments(bundle);
            return premiumDialogFragment;
        }
    }
}
