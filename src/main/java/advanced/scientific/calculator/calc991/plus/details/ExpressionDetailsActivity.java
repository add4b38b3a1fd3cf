package advanced.scientific.calculator.calc991.plus.details;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.scrollview.ObservableNestedScrollView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import qualatra.util2.ShareHelper;
import qualatra.ads.BannerType;
import qualatra.annotations.Internal;
import qualatra.attrs.HostActivity;
import qualatra.browser.BrowserLauncher;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Scope;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.builder.DisplayFlag;
import qualatra.export.PlainTextExporter;
import qualatra.expression.ExpressionDetailsAdapter;
import qualatra.expression.ExpressionTask;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.launcher.AnalyticsLauncher;
import qualatra.launcher.PackageChecker;
import qualatra.navigation.LaunchGuard;
import qualatra.navigation.MenuActionHandler;
import qualatra.review.ReviewTracker;
import qualatra.settings3.CalculatorSettings;
import qualatra.surface.SurfaceSettings;
import qualatra.tasks.CalcRow;
import qualatra.tasks.EvaluationCallback;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.EnumSet;

public class ExpressionDetailsActivity extends HostActivity implements EvaluationCallback, ExpressionDetailsAdapter.Listener {
    public SegmentedGroup angleModeGroup;
    public SegmentedGroup formatGroup;
    public Cell expression;
    public ExpressionDetailsAdapter adapter;
    public ExpressionTask loadTask;
    public boolean demoMode = false;
    public boolean scrollToBottom = false;

    public Scope settings2 = Scope.GLOBAL;

    public static Intent createDemoIntent(Context context, Cell expression, boolean scrollToEnd) {
        Intent intent = createIntent(context, expression);
        intent.putExtra("EXTRA_DEMO_MODE", true);
        intent.putExtra("EXTRA_SCROLL_TO_BOTTOM", scrollToEnd);
        return intent;
    }

    public static Intent createIntent(Context origin, Cell expression) {
        Intent intent = new Intent(origin, ExpressionDetailsActivity.class);
        intent.putExtra("device_name", true);
        Element2 writer = new Element2();
        JsonSerializer.writeTokens(expression, writer);
        intent.putExtra(
                "ytivitcAsliateDnoisserpxE_CGTBaLVlDigpPLeaVlRpWdcGKhi_UI",
                new JsonObject(writer).toString());
        return intent;
    }

    public static void startForResult(@Internal Activity activity, @Internal Cell expression, int requestCode) {
        activity.startActivityForResult(createIntent(activity, expression), requestCode);
    }

    public static void launch(FragmentActivity activity, Cell expression, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(createIntent(activity, expression));
    }

    public ExtendedFloatingActionButton scrollDownButton;
    public ObservableNestedScrollView customScrollView;
    public ViewGroup detailsContainer;
    public LinearLayout itemsContainer;

    public NestedScrollView scrollView;
    public ProgressBar progressBar;

    private void showExpression(Cell expression) {
        detailsContainer.setVisibility(View.VISIBLE);
        GestureDisplayView expressionView = detailsContainer.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
        expressionView.setExpression2(
                expression,
                EnumSet.of(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME),
                settings2.buildDefaults());

        detailsContainer.findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj)
                .setOnClickListener(v -> returnExpression(expression, v));
        detailsContainer.findViewById(R.id.ckviukj_fhvgpqlwfiyhlwgerdvcox)
                .setOnClickListener(v -> copyExpression(expression, v));
    }

    private void updateAngleModeSelection() {
        if (angleModeGroup == null)
            return;
        switch (settings.getAngleUnit()) {
            case DEGREE:
                this.angleModeGroup.check(R.id.sjkmskbvocllkqwpvyyxwrsylghmqc);
                break;
            case RADIAN:
                this.angleModeGroup.check(R.id.apschhsegawhdexwbsrsewgpsujoow);
                break;
            case GRADIAN:
                this.angleModeGroup.check(R.id.nimfrttohcvnxrvacrlybewyntlriw);
                break;
        }
    }

    private void updateFormatSelection() {
        if (formatGroup == null)
            return;
        formatGroup.check(settings.isSymbolicOutput()
                ? R.id.unehpmhkbvqtfybzzsjcyslzyduxgw
                : R.id.xjrtkcxzooswbqanfehyisuynpwqze);
    }

    public final void refreshItemsLayout() {
        itemsContainer.requestLayout();
        itemsContainer.invalidate();
    }


    public final void scrollDownSmooth() {
        scrollView.pageScroll(View.FOCUS_DOWN);
    }

    public final void onAngleModeChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.sjkmskbvocllkqwpvyyxwrsylghmqc) {
            settings.setAngleUnit(AngleUnit.DEGREE);
        } else if (checkedId == R.id.apschhsegawhdexwbsrsewgpsujoow) {
            settings.setAngleUnit(AngleUnit.RADIAN);
        } else if (checkedId == R.id.nimfrttohcvnxrvacrlybewyntlriw) {
            settings.setAngleUnit(AngleUnit.GRADIAN);
        }
        refreshDisplay();
    }

    public final void onFormatChanged(RadioGroup group, int checkedId) {
        settings.setSymbolic(checkedId == R.id.unehpmhkbvqtfybzzsjcyslzyduxgw);
        refreshDisplay();
    }

    public final void initViews() {
        this.scrollView = findViewById(R.id.aqqtaodahbaaipagdxfyngmhzltrcu);
        this.progressBar = findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        this.detailsContainer = findViewById(R.id.uqtel_pyxlriymlnrpxca_hiehkeob);
        this.detailsContainer.setVisibility(View.GONE);
        TextView inputLabel = findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
        inputLabel.setText(R.string.input_expression);

        this.adapter = new ExpressionDetailsAdapter(this, demoMode);
        adapter.setListener(this);
        this.itemsContainer = findViewById(R.id.h_bnzhjplwb_jogrnhxrtucevstdxi);

        this.setupSegmentedGroups();

        View convert = findViewById(R.id.uktpxhvcldmbinwgkcfcskmppbrase);
        if (PackageChecker.hasStepFeatureClass(this) && !expression.isEmpty()) {
            convert.setVisibility(View.VISIBLE);
            convert.setOnClickListener(v -> openSaveDialog(v));
        } else if (convert != null) {
            convert.setVisibility(View.GONE);
        }
    }

    public final void scrollToEnd(View view) {
        customScrollView.fullScroll(View.FOCUS_DOWN);
    }

    public final void onScrollChanged(int newScrollX, int newScrollY, int oldScrollX, int oldScrollY) {
        updateScrollButton();
    }

    public final void updateScrollButton() {
        if (customScrollView.canScrollVertically(View.FOCUS_DOWN)) {
            if (!scrollDownButton.isShown()) {
                scrollDownButton.show();
            }
        } else {
            if (scrollDownButton.isShown()) {
                scrollDownButton.hide();
            }
        }
    }

    public final void showRatePrompt() {
        CalculatorSettings settings = CalculatorSettings.from(this);
        if (!settings.getBoolean("expr_details_ask_rate", true) || ReviewTracker.isRated(this)) {
            return;
        }
        FrameLayout container = findViewById(R.id.pubhgwn_tlnjzgkhahghtmpthufnrv);
        if (container.getChildCount() > 0) {
            return;
        }
        container.addView(LayoutInflater.from(this)
                .inflate(R.layout.aj_yz_efehssutnhkgziak_yrplevrqfebmbpzmnnkwscbicmjrtw, container, false),
                new FrameLayout.LayoutParams(-1, -1));

        container.findViewById(R.id.qvwcac_jthitrpnemqwiibdmowngoz)
                .setOnClickListener(v -> dismissRatePrompt(settings, container, v));
        container.findViewById(R.id.dgjvzveyz_fyoecenavyhzkryveeia)
                .setOnClickListener(v -> shareApp(v));
        container.findViewById(R.id.jniktirheex_eupvxwcde_dsznqaar)
                .setOnClickListener(v -> rateApp(settings, v));
    }

    public static void dismissRatePrompt(CalculatorSettings settings, FrameLayout container, View v) {
        settings.putBoolean2("expr_details_ask_rate", false);
        container.setVisibility(View.GONE);
    }

    public final void shareApp(View v) {
        ShareHelper.shareApp(this, getPackageName());
    }

    public final void rateApp(CalculatorSettings settings, View v) {
        settings.putBoolean2("expr_details_ask_rate", false);
        ReviewTracker.setRated(ExpressionDetailsActivity.this);
        BrowserLauncher.openStorePage(ExpressionDetailsActivity.this, getPackageName());
    }

    public final void setupSegmentedGroups() {
        angleModeGroup = findViewById(R.id.idoxvfvxkierhusrfkjorlctjjztkh);
        updateAngleModeSelection();
        if (angleModeGroup != null) {
            angleModeGroup.setOnCheckedChangeListener((group, checkedId) -> onAngleModeChanged(group, checkedId));
        }
        formatGroup = findViewById(R.id.cgkrwlqqnfhu___hwcnpucxurleg_y);
        updateFormatSelection();
        if (formatGroup != null) {
            formatGroup.setOnCheckedChangeListener((group, checkedId) -> onFormatChanged(group, checkedId));
        }
    }

    public final void setupScrollButton() {
        this.customScrollView = findViewById(R.id.aqqtaodahbaaipagdxfyngmhzltrcu);
        this.scrollDownButton = findViewById(R.id.nlmzvwzxxk_azxtqchxwrxafibqadz);
        scrollDownButton.setVisibility(View.GONE);
        scrollDownButton.setOnClickListener(v -> scrollToEnd(v));

        customScrollView.setScrollChangeListener(
                (scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void onRowAdded(CalcRow row) {
        adapter.addItem(row);
        int newItemPosition = adapter.getItemCount() - 1;
        RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(
                itemsContainer,
                adapter.getItemViewType(newItemPosition));
        View itemView = viewHolder.itemView;
        itemsContainer.addView(itemView, new LinearLayout.LayoutParams(-1, -2));
        itemsContainer.postDelayed(() -> refreshItemsLayout(), 500);
        adapter.onBindViewHolder(viewHolder, newItemPosition);

        if (scrollToBottom && this.scrollView != null) {
            scrollView.post(() -> scrollDownSmooth());
        }

        setResult(RESULT_OK);
        updateScrollButton();
    }

    @Override
    public void onEvaluationStarted() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        View emptyState = findViewById(R.id.yybfmozwavwybshagztbyojtphmexk);
        if (emptyState != null) {
            emptyState.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvaluationFinished() {
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }

        if (adapter.getItemCount() == 0) {
            View emptyState = findViewById(R.id.yybfmozwavwybshagztbyojtphmexk);
            if (emptyState != null) {
                emptyState.setVisibility(View.VISIBLE);
            }
        } else if (adapter.getItemCount() >= 5 && !demoMode) {
            showRatePrompt();
        }

        updateScrollButton();
    }

    @Override
    public String getScreenName() {
        return "expression_details";
    }

    @Override
    public void onExtraClicked() {
        openUpgrade();
    }

    @Override
    public void onGraphFileClicked(String path) {
        if (demoMode) {
            MenuActionHandler.openGraph(this, path, false);
        } else {
            MenuActionHandler.openGraph(this, path, true);
        }
    }

    @Override
    public void onFragmentClicked(SurfaceSettings settings) {
        MenuActionHandler.openGraph3d(this, settings, true, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        String jsonExpression = intent.getStringExtra("ytivitcAsliateDnoisserpxE_CGTBaLVlDigpPLeaVlRpWdcGKhi_UI");
        try {
            this.expression = JsonParser.parseTokens(new JsonObject(jsonExpression).getElement());
        } catch (JsonException e) {
            Logger.errorThrowable("ytivitcAsliateDnoisserpxE_CGTBaLVlDigpPLeaVlRpWdcGKhi_UI", e);
        }
        if (intent.hasExtra("EXTRA_DEMO_MODE")) {
            demoMode = intent.getBooleanExtra("EXTRA_DEMO_MODE", false);
        }
        if (intent.hasExtra("EXTRA_SCROLL_TO_BOTTOM")) {
            scrollToBottom = intent.getBooleanExtra("EXTRA_SCROLL_TO_BOTTOM", false);
        }

        if (this.expression == null) {
            finish();
            return;
        }

        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.y_hdbtaofhsgvaefnxeahcizzxvgubwkcepaodratkehgfjwkxole);
        }
        initBackground();
        initToolbar();
        setTitle("");

        settings = CalculatorSettings.from(this);
        initViews();
        setupScrollButton();
        refreshDisplay();

        if (!demoMode) {
            if (PackageChecker.isLegacyPackage(this)) {
                showBannerWithDelay(BannerType.SMART_BANNER, 0);
            } else {
                showBanner(BannerType.SMART_BANNER);
            }
        }
    }

    public final void startEvaluation(Cell expression) {
        adapter.clearItems();
        itemsContainer.removeAllViews();

        if (this.loadTask != null) {
            loadTask.cancel(true);
        }
        this.loadTask = new ExpressionTask(this, this, Scope.readOnly(settings2));
        if (demoMode) {
            EvaluationConfig conf = loadTask.getCalculator();
            conf.setAngleUnit(AngleUnit.RADIAN);
            conf.setCalculateType(CalculateType.SYMBOLIC);
        }
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, expression);
    }

    public final void refreshDisplay() {
        showExpression(expression);
        startEvaluation(expression);
    }

    public final void openSaveDialog(View view) {
        AnalyticsLauncher.launchStep(this, expression);
    }

    public final void copyExpression(Cell expression, View view) {
        copyToClipboard(expression);
    }

    @Override
    public void copyToClipboard(Cell expression) {
        try {
            String exported = new PlainTextExporter()
                    .convert(expression);
            ExpressionClipboardManager.getInstance().store(this, expression, exported);
            UiHelper.showToast(this, getString(R.string.copied), Toast.LENGTH_SHORT);
        } catch (Exception e) {
            UiHelper.showToast(this, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    public final void returnExpression(Cell expression, View view) {
        returnResult(expression);
    }

    @Override
    public void returnResult(Cell expression) {
        String text = ExpressionConverter.toJsonString(expression);

        Intent intent = new Intent();
        intent.putExtra("EXTRA_EXPRESSION_STRING", text);
        intent.putExtra("EXTRA_EXPRESSION_TYPE", "JSON");
        this.setResult(84254, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        if (this.loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }
}
