/*
 * Shows a 3D surface plot of one or two typed functions and links the settings panel to the plot's
 * settings model. onViewCreated picks a start path from the arguments: function strings, a
 * serialized SurfaceSettings JSON, or a default sin(x)+cos(y). Each path ends in
 * applySurfaceModel, which rebinds the controls to the new model, keeps it in oldModel and gives
 * it to the surface view. Later text edits build a fresh model from a copy of oldModel. Two
 * LiveData flags control whether the settings panel and the function inputs are shown.
 */
package qualatra.graphing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import qualatra.analytics.Analytics
import qualatra.analytics.AnalyticsEvents
import advanced.scientific.calculator.calc991.plus.R
import qualatra.graph5.GraphExpressionParser
import qualatra.observable.PropertyChange
import qualatra.plot.BasePlot
import qualatra.popup.AutoClosableDialogHandler
import qualatra.settings2.CalcInputDialog
import qualatra.surface.SurfaceSettings
import qualatra.surface.SurfaceSettingsMapper
import qualatra.function.FunctionNames
import qualatra.surfaceprefs.SurfaceDefaults
import qualatra.surfacerender.DarkSurfaceRenderer
import qualatra.surfacerender.LightSurfaceRenderer
import qualatra.util2.Logger
import qualatra.util2.ThemeUtils
import qualatra.util2.UiHelper
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier
import kotlin.math.max
import kotlin.math.min
import zenvalor.graphing.view.Graph3dView
import net.ericaro.surfaceplotter.surface.JSurface
import net.ericaro.surfaceplotter.surface.SurfaceModel

class ThreeDGraphingFragment : Fragment() {
    /**
     * The model last passed to applySurfaceModel, or null before the first one.
     * buildModelFromFunctions copies it, so ranges, colours and other settings carry over while
     * the user edits functions.
     */
    private var oldModel: SurfaceSettings? = null
    private var plotFlipper: ViewFlipper? = null
    private var tabLayout: TabLayout? = null
    /**
     * "#.##" with US symbols always uses '.' as the separator and drops trailing zeros, for
     * example 3.14159 becomes "3.14" and -5.0 becomes "-5".
     */
    private val formatter = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US))

    /**
     * Both flags start true (shown). onViewCreated may change them from the arguments, and
     * observers there apply them to the views.
     */
    private val controlsVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    private val functionsVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    /**
     * Builds a table of (view id, model getter, model setter) for each plot checkbox, then binds
     * each row through bindCheckBox. Every id must exist in the layout, because bindCheckBox takes
     * a non-null button.
     */
    private fun bindCheckboxes(v: View, model: BasePlot) {
        val fragment = this

        for (pair in ArrayList<Triple<Int, Supplier<Boolean>, Consumer<Boolean>>>().apply {
            add(
                Triple(
                    R.id.checkbox_show_axes,
                    Supplier<Boolean> { model.isDisplayXY() },
                    Consumer<Boolean> { checked -> model.setDisplayXY(checked) })
            )
            add(
                Triple(
                    R.id.checkbox_show_grid,
                    Supplier<Boolean> { model.isDisplayGrids() },
                    Consumer<Boolean> { checked -> model.setDisplayGrids(checked) })
            )
            add(
                Triple(
                    R.id.checkbox_show_box,
                    Supplier<Boolean> { model.isBoxed() },
                    Consumer<Boolean> { checked -> model.setBoxed(checked) })
            )
            add(
                Triple(
                    R.id.checkbox_show_labels,
                    Supplier<Boolean> { model.isDisplayZ() },
                    Consumer<Boolean> { checked -> model.setDisplayZ(checked) })
            )
            add(
                Triple(
                    R.id.checkbox_show_legend,
                    Supplier<Boolean> { model.isShowLegend() },
                    Consumer<Boolean> { checked -> model.setShowLegend(checked) })
            )
            add(
                Triple(
                    R.id.checkbox_smooth,
                    Supplier<Boolean> { model.isSmooth() },
                    Consumer<Boolean> { checked -> model.setSmooth(checked) })
            )
            add(
                Triple(
                    R.id.checkbox_show_contours,
                    Supplier<Boolean> { model.isShowContours() },
                    Consumer<Boolean> { checked -> model.setShowContours(checked) })
            )
            add(
                Triple(
                    R.id.checkbox_auto_scale_x,
                    Supplier<Boolean> { model.isAutoScaleX() },
                    Consumer<Boolean> { checked ->
                        model.setAutoScaleX(checked)
                        // Of the entries in this table, only auto-scale X calls redrawGraph after
                        // its setter.
                        fragment.redrawGraph(model)
                    })
            )
        }) {
            val g: Supplier<Boolean> = pair.second
            val s: Consumer<Boolean> = pair.third
            val cb = v.findViewById<CompoundButton>(pair.first)
            fragment.bindCheckBox(cb, g, s)
        }
    }

    /**
     * Wires one axis: two value labels that open a calculator dialog, and a reset button. Each
     * accepted entry re-orders the pair so min never exceeds max. The model and labels are updated
     * before the redraw.
     */
    private fun bindAxisRange(
        model: BasePlot,
        minView: TextView,
        minGetter: Supplier<Float>,
        minSetter: Consumer<Float>,
        maxView: TextView,
        maxGetter: Supplier<Float>,
        maxSetter: Consumer<Float>,
        resetBtn: View,
        defaultMin: Float,
        defaultMax: Float
    ) {
        val fragment = this
        // Reset writes the given defaults to the model, rewrites both labels and redraws.
        resetBtn.setOnClickListener { v1 ->
            minSetter.accept(defaultMin)
            maxSetter.accept(defaultMax)
            minView.setText(fragment.formatter.format(defaultMin.toDouble()))
            maxView.setText(fragment.formatter.format(defaultMax.toDouble()))
            fragment.redrawGraph(model)
        }
        fragment.bindValueInput(minView, { minGetter.get() }, { newVMin ->
            if (newVMin.isInfinite() || newVMin.isNaN()) {
                return@bindValueInput false
            }
            // Keep min always less than max
            val vmax = maxGetter.get()
            // Example: min -5, max 5, user enters 8 as the new min, giving min 5 and max 8.
            // Entering 5 gives min = max = 5, which is allowed.
            val newmin = min(newVMin, vmax)
            val newmax = max(newVMin, vmax)
            minSetter.accept(newmin)
            maxSetter.accept(newmax)

            // Both labels are rewritten because a swap can change the max too.
            minView.setText(fragment.formatter.format(newmin.toDouble()))
            maxView.setText(fragment.formatter.format(newmax.toDouble()))

            fragment.redrawGraph(model)
            true
        })
        // Mirror of the min handler. Example: min -5, max 5, user enters -10 as the new max,
        // giving min -10 and max -5.
        fragment.bindValueInput(maxView, { maxGetter.get() }, { newVMax ->
            if (newVMax.isInfinite() || newVMax.isNaN()) {
                return@bindValueInput false
            }
            // Keep max always greater than min
            val vmin = minGetter.get()
            val newmin = min(vmin, newVMax)
            val newmax = max(vmin, newVMax)

            minSetter.accept(newmin)
            maxSetter.accept(newmax)

            minView.setText(fragment.formatter.format(newmin.toDouble()))
            maxView.setText(fragment.formatter.format(newmax.toDouble()))

            fragment.redrawGraph(model)
            true
        })
    }

    /**
     * The listener is removed before setChecked, so showing the model's current value does not
     * call the setter again. Each rebind installs a new listener, which replaces the one that held
     * the previous model.
     */
    private fun bindCheckBox(
        cb: CompoundButton,
        getter: Supplier<Boolean>,
        setter: Consumer<Boolean>
    ) {
        cb.setOnCheckedChangeListener(null)
        val value = getter.get()
        cb.setChecked(value)
        cb.setOnCheckedChangeListener { _, isChecked -> notifyChecked(setter, isChecked) }
    }

    /**
     * Runs on every applySurfaceModel and points each control at the given model: colour and plot
     * type radios, checkboxes, the three axis ranges, and the projection and resolution sliders.
     */
    private fun bindControls(model: BasePlot, root: View) {
        val fragment = this
        val colors: List<Pair<Int, SurfaceModel.PlotColor>> =
            listOf(
                Pair(
                    R.id.radio_spectrum,
                    SurfaceModel.PlotColor.SPECTRUM
                ), Pair(R.id.radio_dualshade, SurfaceModel.PlotColor.DUALSHADE),
                Pair(
                    R.id.radio_grayscale,
                    SurfaceModel.PlotColor.GRAYSCALE
                ), Pair(R.id.radio_fog, SurfaceModel.PlotColor.FOG)
            )

        // Stays -1 if the model's colour matches none of the four entries. RadioGroup.check(-1)
        // then clears the selection.
        var currCol = -1
        val rgh = root.findViewById<RadioGroup>(R.id.color_group)
        for (entry in colors) {
            val rb = rgh.findViewById<RadioButton>(entry.first)
            if (entry.second == model.getPlotColor()) {
                currCol = rb.getId()
            }
        }
        // The listener is detached while check() runs, so setting the radio from the model does
        // not write back into the model.
        rgh.setOnCheckedChangeListener(null)
        rgh.check(currCol)
        // Maps the checked button to a colour by its child index in the group. This relies on the
        // four buttons being direct children of the group, in the same order as the colors list.
        rgh.setOnCheckedChangeListener { group1, checkedId ->
            model.setPlotColor(colors.get(group1.indexOfChild(group1.findViewById<View>(checkedId))).second)
        }

        val plotTypes: List<Pair<Int, SurfaceModel.PlotType>> =
            listOf(
                Pair(R.id.radio_surface, SurfaceModel.PlotType.SURFACE),
                Pair(R.id.radio_wireframe, SurfaceModel.PlotType.WIREFRAME),
                Pair(R.id.radio_density, SurfaceModel.PlotType.DENSITY),
                Pair(R.id.radio_contour, SurfaceModel.PlotType.CONTOUR)
            )

        var currType = -1
        val rgh2 = root.findViewById<RadioGroup>(R.id.plot_type_group)
        for (entry in plotTypes) {
            val rb = rgh2.findViewById<RadioButton>(entry.first)
            if (entry.second == model.getPlotType()) {
                currType = rb.getId()
            }
        }
        rgh2.setOnCheckedChangeListener(null)
        rgh2.check(currType)
        // Plot types are looked up by button id rather than position. An id not in the list gives
        // idx -1 and leaves the model unchanged.
        rgh2.setOnCheckedChangeListener { group, checkedId ->
            val idx = plotTypes.indexOfFirst { entry -> entry.first == checkedId }
            if (idx >= 0) {
                model.setPlotType(plotTypes.get(idx).second)
            }
        }

        fragment.bindCheckboxes(root, model)

        // Each run block binds one axis. Reset targets come from SurfaceDefaults.defaultValue, not
        // from the model being shown.
        run {
            val minView = root.findViewById<TextView>(R.id.txt_x_min)
            val minGetter: Supplier<Float> = Supplier { model.getXMin() }
            val minSetter: Consumer<Float> = Consumer { model.setXMin(it) }
            val maxView = root.findViewById<TextView>(R.id.txt_x_max)
            val maxGetter: Supplier<Float> = Supplier { model.getXMax() }
            val maxSetter: Consumer<Float> = Consumer { model.setXMax(it) }
            val resetBtn = root.findViewById<View>(R.id.btn_reset_x)
            fragment.bindAxisRange(
                model,
                minView,
                minGetter,
                minSetter,
                maxView,
                maxGetter,
                maxSetter,
                resetBtn,
                SurfaceDefaults.defaultValue.getXMin(),
                SurfaceDefaults.defaultValue.getXMax()
            )
        }
        run {
            val minView = root.findViewById<TextView>(R.id.txt_y_min)
            val minGetter: Supplier<Float> = Supplier { model.getYMin() }
            val minSetter: Consumer<Float> = Consumer { model.setYMin(it) }
            val maxView = root.findViewById<TextView>(R.id.txt_y_max)
            val maxGetter: Supplier<Float> = Supplier { model.getYMax() }
            val maxSetter: Consumer<Float> = Consumer { model.setYMax(it) }
            val resetBtn = root.findViewById<View>(R.id.btn_reset_y)
            fragment.bindAxisRange(
                model,
                minView,
                minGetter,
                minSetter,
                maxView,
                maxGetter,
                maxSetter,
                resetBtn,
                SurfaceDefaults.defaultValue.getYMin(),
                SurfaceDefaults.defaultValue.getYMax()
            )
        }
        // Z is bound like X and Y, plus an auto-scale checkbox that turns its fields on or off.
        run {
            val minView = root.findViewById<TextView>(R.id.label_z_min)
            val maxView = root.findViewById<TextView>(R.id.label_z_max)
            val resetBtn = root.findViewById<View>(R.id.btn_reset_z)
            val minGetter: Supplier<Float> = Supplier { model.getZMin() }
            val minSetter: Consumer<Float> = Consumer { model.setZMin(it) }
            val maxGetter: Supplier<Float> = Supplier { model.getZMax() }
            val maxSetter: Consumer<Float> = Consumer { model.setZMax(it) }
            fragment.bindAxisRange(
                model,
                minView,
                minGetter,
                minSetter,
                maxView,
                maxGetter,
                maxSetter,
                resetBtn,
                SurfaceDefaults.defaultValue.getZMin(),
                SurfaceDefaults.defaultValue.getZMax()
            )
            // Unlike the table in bindCheckboxes, this checkbox goes through applyAutoScaleZ,
            // which also refreshes the Z labels and redraws.
            fragment.bindCheckBox(
                root.findViewById<CompoundButton>(R.id.checkbox_auto_scale_z),
                { model.isAutoScaleZ() },
                { checked -> applyAutoScaleZ(model, minView, fragment, maxView, resetBtn, checked) })
            // Sets the starting enabled state from the model. Auto-scale on disables the fields.
            setAxisFieldsEnabled(minView, maxView, resetBtn, model.isAutoScaleZ())
        }

        // Slider ranges: rotation 0 to 360, elevation 0 to 180, scaling 10 to 100. Each property
        // listener copies model changes back into its slider, clamped to the slider's range.
        run {
            val rotationSlider = root.findViewById<Slider>(R.id.rotation_slider)
            fragment.bindSlider(
                rotationSlider,
                { model.getProjection().rotation() },
                { model.getProjection().setRotation(it) },
                0f,
                360f
            )
            model.addPropertyListener<Any?>(
                "projectorRotationAngle",
                { c -> onRotationAngleChanged(rotationSlider, c) })

            val elevationSlider = root.findViewById<Slider>(R.id.elevation_slider)
            fragment.bindSlider(
                elevationSlider,
                { model.getProjection().elevation() },
                { model.getProjection().setElevation(it) },
                0f,
                180f
            )
            model.addPropertyListener<Any?>(
                "projectorElevationAngle",
                { c -> onElevationAngleChanged(elevationSlider, c) })

            val scalingSlider = root.findViewById<Slider>(R.id.scaling_slider)
            fragment.bindSlider(
                scalingSlider,
                { model.getProjection().scaling() },
                { model.getProjection().setScaling(it) },
                10f,
                100f
            )
            model.addPropertyListener<Any?>(
                "projector2DScaling",
                { c -> onScalingChanged(scalingSlider, c) })

            // The resolution slider runs from 10 to 70 in steps of 10. Old listeners are cleared
            // first, so repeated binds do not stack handlers.
            val resSlider = root.findViewById<RangeSlider>(R.id.resolution_slider)
            resSlider.setValueFrom(10f)
            resSlider.setValueTo(70f)
            resSlider.setStepSize(10f)
            resSlider.setValues(model.resolution())
            resSlider.clearOnChangeListeners()
            resSlider.addOnChangeListener { slider, value, fromUser ->
                applySurfaceResolution(
                    model,
                    fragment,
                    slider,
                    value,
                    fromUser
                )
            }
        }
    }

    /**
     * Sets the range before the value, so the model's value is checked against the new bounds.
     * Only user drags reach the setter (see notifySliderValue). That stops setValue calls from the
     * property listeners from writing back into the model.
     */
    private fun bindSlider(
        slider: Slider,
        getter: Supplier<Float>,
        setter: Consumer<Float>,
        min: Float,
        max: Float
    ) {
        slider.setValueFrom(min)
        slider.setValueTo(max)
        slider.setValue(getter.get())
        slider.clearOnChangeListeners()
        slider.addOnChangeListener { source, value, fromUser -> notifySliderValue(setter, source, value, fromUser) }
    }

    /**
     * The label cannot take focus and never raises the soft keyboard. A tap opens a
     * CalcInputDialog, and its result goes to setter. The label starts with the getter's value,
     * formatted.
     */
    private fun bindValueInput(valueView: TextView, getter: Supplier<Float>, setter: Function<Float, Boolean>) {
        valueView.setShowSoftInputOnFocus(false)
        valueView.setFocusable(false)
        valueView.setOnClickListener {
            openValueDialog(
                this, setter, it
            )
        }
        valueView.setText(formatter.format(getter.get().toDouble()))
    }

    /**
     * Runs the model's updater. Any exception is logged and not rethrown, so a failed recompute
     * does not escape the UI listener that asked for it.
     */
    private fun redrawGraph(model: BasePlot) {
        try {
            model.updater().update()
        } catch (t: Exception) {
            Logger.errorThrowable(LOG_TAG, t)
        }
    }

    /**
     * Overwrites any stored resolution: 30 in fast mode, otherwise 40, for both axes. The renderer
     * is chosen from the theme flag. Controls are rebound before the model goes to the surface
     * view, and the updater then computes the surface.
     */
    private fun applySurfaceModel(model: SurfaceSettings) {
        model.setXResolution(if (model.isFastMode()) 30 else 40)
        model.setYResolution(if (model.isFastMode()) 30 else 40)
        model.setRenderer(if (ThemeUtils.isThemeFlagSet(requireContext())) DarkSurfaceRenderer() else LightSurfaceRenderer())
        bindControls(model, requireView())
        val surfaceView: JSurface = requireView().findViewById<Graph3dView>(R.id.surface_view)
        // This records the model now being shown. buildModelFromFunctions later starts from a copy
        // of it, falling back to the defaults.
        this.oldModel = model
        surfaceView.setModel(model)
        model.updater().update()
    }

    /**
     * Starts from a copy of the shown model, or of the defaults if none has been shown yet. The
     * hasFunctions flags depend only on null-ness: text edits pass "" for an empty field, so both
     * flags are true there. If anything throws, the error is dropped and oldModel stays the same.
     */
    private fun buildModelFromFunctions(func1: String?, func2: String?) {
        try {
            val newModel: SurfaceSettings = this.oldModel?.copy() ?: SurfaceDefaults.defaultValue.copy()
            newModel.setHasFunctions(func1 != null, func2 != null)
            newModel.setFunctionNames(FunctionNames(func1, func2))
            applySurfaceModel(newModel)
        } catch (e: Exception) {
        }
    }

    /**
     * Null or empty text returns early and leaves any existing error on the field. Otherwise a new
     * parser checks the text, and the field's error is cleared on success or set to the exception
     * message on failure.
     */
    private fun validateFunctionText(s: String?, et: EditText) {
        if (s == null || s.length == 0) {
            return
        }
        try {
            val parser = GraphExpressionParser.create()
            parser.parseExpression(s)
            et.setError(null)
        } catch (ex: Exception) {
            et.setError(ex.message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_graphing_3d, container, false)
    }

    /**
     * No text watchers are attached yet while a start path runs, so the setText calls there do not
     * trigger their own rebuild. The model is built or applied explicitly instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = this

        val fn1 = view.findViewById<EditText>(R.id.function1_input)
        val fn2 = view.findViewById<EditText>(R.id.function2_input)
        val surfaceView = requireView().findViewById<Graph3dView>(R.id.surface_view)
        val fn1Container = view.findViewById<ViewGroup>(R.id.function1_container)
        val fn2Container = view.findViewById<ViewGroup>(R.id.function2_container)

        this.plotFlipper = view.findViewById<ViewFlipper>(R.id.plot_flipper)
        this.tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)

        val args = getArguments()
        // Function arguments take priority over EXTRA_MODEL when both are present.
        if (args != null && (args.containsKey(EXTRA_FUNC_1) || args.containsKey(EXTRA_FUNC_2))) {
            // getString with a null default returns null for a missing key, so a missing function
            // gets a false hasFunctions flag.
            val func1 = args.getString(EXTRA_FUNC_1, null)
            val func2 = args.getString(EXTRA_FUNC_2, null)
            fn1.setText(func1)
            fn2.setText(func2)

            validateFunctionText(func1, fn1)
            validateFunctionText(func2, fn2)

            buildModelFromFunctions(func1, func2)

            fn1Container.setEnabled(true)
            fn2Container.setEnabled(true)
        } else if (args != null && args.containsKey(EXTRA_MODEL)) {
            // A missing or bad JSON model is logged, and the surface view is given no model in
            // that case.
            try {
                val json = args.getString(EXTRA_MODEL) as String
                val model = SurfaceSettingsMapper().deserialize(json)
                applySurfaceModel(model)

                // Function texts come from the model's extra data only when it is a FunctionNames.
                // Otherwise the fields are set to null.
                fn1.setText((model.getExtraData() as? FunctionNames)?.getFunction1())
                fn2.setText((model.getExtraData() as? FunctionNames)?.getFunction2())

                fn1Container.setEnabled(true)
                fn2Container.setEnabled(true)
            } catch (e: Exception) {
                Logger.errorThrowable(LOG_TAG, e)
            }
        } else {
            // With no usable arguments, the default surface has one function and no second
            // function (null).
            fn1.setText("sin(x)+cos(y)")
            fn2.setText("")

            validateFunctionText("sin(x)+cos(y)", fn1)

            buildModelFromFunctions("sin(x)+cos(y)", null)
        }

        // Each edit re-validates this field and rebuilds the model from both fields' current text.
        fn1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                fragment.validateFunctionText(fn1.getText().toString(), fn1)
                fragment.buildModelFromFunctions(
                    fn1.getText().toString(),
                    fn2.getText().toString()
                )
            }
        })

        fn2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                fragment.validateFunctionText(fn2.getText().toString(), fn2)
                fragment.buildModelFromFunctions(
                    fn1.getText().toString(),
                    fn2.getText().toString()
                )
            }
        })

        // The panel always opens on its first page, with the first tab selected to match.
        if (this.plotFlipper != null) {
            this.plotFlipper!!.setDisplayedChild(0)
        }
        if (this.tabLayout != null) {
            this.tabLayout!!.selectTab(this.tabLayout!!.getTabAt(0))
        }
        if (this.tabLayout != null) {
            // A tab's position is used directly as the flipper child index, so tabs and pages must
            // be in the same order.
            this.tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (plotFlipper != null) {
                        plotFlipper!!.setDisplayedChild(tab.getPosition())
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // Opens the examples list, which may replace fn1's text and the whole model.
        view.findViewById<View>(R.id.btn_examples).setOnClickListener {
            showSurfaceExamplesDialog(fragment, fn1, it)
        }

        // These keys carry "hide" flags (see newInstanceWithModel), so each value is negated: true
        // in the bundle means hidden.
        if (args != null) {
            if (args.containsKey(EXTRA_SHOW_CONTROLS)) {
                val value = !args.getBoolean(EXTRA_SHOW_CONTROLS, false)
                controlsVisible.setValue(value)
            }
            if (args.containsKey(EXTRA_SHOW_FUNCTIONS)) {
                val functionsShown = !args.getBoolean(EXTRA_SHOW_FUNCTIONS, false)
                // The containers are set here right away, and the functionsVisible observer below
                // applies the same value again.
                fn1Container.setVisibility(if (functionsShown) View.VISIBLE else View.GONE)
                fn2Container.setVisibility(if (functionsShown) View.VISIBLE else View.GONE)
                functionsVisible.setValue(functionsShown)
            }
            if (args.containsKey(EXTRA_DISABLE_TOUCH)) {
                surfaceView.setEnabled(!args.getBoolean(EXTRA_DISABLE_TOUCH, false))
            }
        }

        // Toggles controls visibility
        val toggleControlsBtn = view.findViewById<ImageView>(R.id.btn_toggle_controls)
        // Observers use the view's lifecycle, so they stop with the view. Each one gets the
        // current flag value once that lifecycle starts.
        val viewLifecycleOwner: LifecycleOwner = getViewLifecycleOwner()
        this.controlsVisible.observe(viewLifecycleOwner, Observer { visible ->
            this.tabLayout?.setVisibility(if (visible) View.VISIBLE else View.GONE)
            this.plotFlipper?.setVisibility(if (visible) View.VISIBLE else View.GONE)
            toggleControlsBtn.setImageResource(
                if (visible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
        })
        toggleControlsBtn.setOnClickListener { v1: View? ->
            fragment.toggleControlsVisibility(
                v1
            )
        }

        // Hide/show function input
        val toggleFunctionsBtn = view.findViewById<ImageView>(R.id.btn_toggle_functions)
        this.functionsVisible.observe(viewLifecycleOwner, Observer { visible ->
            fn1Container.setVisibility(if (visible) View.VISIBLE else View.GONE)
            fn2Container.setVisibility(if (visible) View.VISIBLE else View.GONE)
            toggleFunctionsBtn.setImageResource(
                if (visible) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        })
        toggleFunctionsBtn.setOnClickListener { v1: View? ->
            fragment.toggleFunctionsVisibility(
                v1
            )
        }

        // Input focus clearing button
        view.findViewById<View>(R.id.btn_clear_focus).setOnClickListener { v1: View? ->
            fragment.clearInputFocus(
                view, fn1, fn2, v1
            )
        }

        // Exporting
        view.findViewById<View>(R.id.btn_save_image).setOnClickListener { v1: View? ->
            fragment.saveGraphImage(
                surfaceView, v1
            )
        }
    }

    private fun toggleControlsVisibility(v1: View?) {
        // A null value counts as shown, so the first toggle hides the panel.
        this.controlsVisible.setValue(!(this.controlsVisible.getValue() ?: true))
    }

    private fun toggleFunctionsVisibility(v1: View?) {
        this.functionsVisible.setValue(!(this.functionsVisible.getValue() ?: true))
    }

    /**
     * Hides the keyboard and removes focus from both function fields.
     */
    private fun clearInputFocus(view: View, fn1: EditText, fn2: EditText, v1: View?) {
        UiHelper.hideKeyboard(requireActivity(), view)
        fn1.clearFocus()
        fn2.clearFocus()
    }

    /**
     * Logs the export event, then hands the surface view to GraphImageSaver.
     */
    private fun saveGraphImage(surfaceView: Graph3dView, v: View?) {
        Analytics.logEvent(AnalyticsEvents.EXPORT_3D_GRAPH.get())
        GraphImageSaver.save(surfaceView, requireActivity())
    }

    /**
     * The flag means disabled: passing true turns off both labels and the reset button.
     */
    private fun setAxisFieldsEnabled(
        minView: TextView,
        maxView: TextView,
        resetBtn: View,
        disabled: Boolean
    ) {
        minView.setEnabled(!disabled)
        maxView.setEnabled(!disabled)
        resetBtn.setEnabled(!disabled)
    }

    companion object {
        private const val LOG_TAG = "ThreeDGraphingFragment"

        private const val EXTRA_SHOW_CONTROLS = "EXTRA_SHOW_CONTROLS"
        private const val EXTRA_SHOW_FUNCTIONS = "EXTRA_SHOW_FUNCTIONS"
        private const val EXTRA_DISABLE_TOUCH = "EXTRA_DISABLE_TOUCH"

        const val EXTRA_FUNC_1: String = "EXTRA_FUNC_1"
        const val EXTRA_FUNC_2: String = "EXTRA_FUNC_2"
        private const val EXTRA_MODEL = "EXTRA_MODEL"
        /**
         * Copies any extras into a new Bundle, so later changes to the caller's bundle do not
         * reach the fragment.
         */
        fun newInstance(extras: Bundle?): ThreeDGraphingFragment {
            val args = Bundle()
            if (extras != null) {
                args.putAll(extras)
            }
            val fragment = ThreeDGraphingFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * The model goes in as JSON because the arguments Bundle only holds values like strings
         * and booleans. onViewCreated parses it back with the same mapper.
         */
        fun newInstanceWithModel(
            model: SurfaceSettings,
            hideControls: Boolean,
            hideFunctions: Boolean,
            disableTouch: Boolean
        ): ThreeDGraphingFragment {
            val args = Bundle()

            // Serialize model to json for passing through the fragment arguments
            args.putString(EXTRA_MODEL, SurfaceSettingsMapper().serialize(model).toString())
            // The hide flags are stored under the SHOW keys, and onViewCreated negates them on
            // read.
            args.putBoolean(EXTRA_SHOW_FUNCTIONS, hideFunctions)
            args.putBoolean(EXTRA_SHOW_CONTROLS, hideControls)
            args.putBoolean(EXTRA_DISABLE_TOUCH, disableTouch)
            val fragment = ThreeDGraphingFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Ignores changes whose value is not a Float. Otherwise the value is clamped to the
         * slider's range, for example 200 becomes 180 on the 0 to 180 elevation slider.
         */
        private fun onElevationAngleChanged(elevationSlider: Slider, c: PropertyChange) {
            if (c.value() is Float) {
                elevationSlider.setValue(min(max(elevationSlider.getValueFrom(), (c.value() as Float)), elevationSlider.getValueTo()))
            }
        }

        private fun onScalingChanged(scalingSlider: Slider, c: PropertyChange) {
            if (c.value() is Float) {
                scalingSlider.setValue(min(max(scalingSlider.getValueFrom(), (c.value() as Float)), scalingSlider.getValueTo()))
            }
        }

        /**
         * Example: a rotation of -10 is clamped to 0, and 400 to 360.
         */
        private fun onRotationAngleChanged(rotationSlider: Slider, c: PropertyChange) {
            if (c.value() is Float) {
                rotationSlider.setValue(min(max(rotationSlider.getValueFrom(), (c.value() as Float)), rotationSlider.getValueTo()))
            }
        }

        /**
         * Only drags by the user change the model. The value is truncated to an Int and used for
         * both the X and Y resolution, for example 50.0 gives 50 by 50, and then the graph is
         * redrawn.
         */
        private fun applySurfaceResolution(model: BasePlot, fragment: ThreeDGraphingFragment, slider: RangeSlider?, value: Float, fromUser: Boolean) {
            if (fromUser) {
                val intRes = value.toInt()
                model.setXResolution(intRes)
                model.setYResolution(intRes)
                fragment.redrawGraph(model)
            }
        }

        /**
         * The fromUser check keeps setValue calls from code from being pushed back into the model.
         */
        private fun notifySliderValue(setter: Consumer<Float>, slider: Slider?, value: Float, fromUser: Boolean) {
            if (fromUser) {
                setter.accept(value)
            }
        }

        private fun notifyChecked(consumer: Consumer<Boolean>, isChecked: Boolean) {
            consumer.accept(isChecked)
        }

        /**
         * The dialog's numeric result goes to the field's setter through applyDialogValue. The
         * fixed tag names the dialog in the child fragment manager.
         */
        private fun openValueDialog(fragment: ThreeDGraphingFragment, setter: Function<Float, Boolean>, view: View) {
            val dialog = CalcInputDialog()
            dialog.setOnValueListener { result -> applyDialogValue(setter, result) }
            dialog.show(fragment.getChildFragmentManager(), "BasicCalculatorDialogFragment")
        }

        /**
         * Narrows to Float, so a value beyond the Float range, such as 1e40, becomes Infinity,
         * which bindAxisRange's handlers reject. The setter's Boolean result is dropped.
         */
        private fun applyDialogValue(setter: Function<Float, Boolean>, result: Double) {
            setter.apply(result.toFloat())
        }

        /**
         * Lists the example titles. Picking one writes its title into fn1, which runs fn1's
         * watcher and builds a model from the text. applySurfaceModel then replaces that with the
         * example's own model, so the example model is the one shown.
         */
        private fun showSurfaceExamplesDialog(fragment: ThreeDGraphingFragment, fn1: EditText, v: View) {
            UiHelper.hideKeyboard(fragment.requireActivity(), v)
            val builder = AlertDialog.Builder(fragment.requireActivity())
            val examplesArray = SurfaceExamples.surfaceFunctionExamples.map { e -> e.first }.toTypedArray()

            builder.setSingleChoiceItems(examplesArray, -1) { dialog, which ->
                val model = SurfaceExamples.surfaceFunctionExamples.get(which).second.get()
                fn1.setText(SurfaceExamples.surfaceFunctionExamples.get(which).first)

                fragment.applySurfaceModel(model)

                dialog.cancel()
            }

            builder.setPositiveButton(android.R.string.ok) { obj, which -> obj.cancel() }
            val handler = AutoClosableDialogHandler(fragment.requireActivity())
            handler.showDialogIfResumed(builder)
        }

        /**
         * Stores the flag, disables the Z fields when it is on, and shows the model's current Z
         * limits in the labels before redrawing.
         */
        private fun applyAutoScaleZ(model: BasePlot, minView: TextView, fragment: ThreeDGraphingFragment, maxView: TextView, resetBtn: View, autoScaleZ: Boolean) {
            model.setAutoScaleZ(autoScaleZ)
            fragment.setAxisFieldsEnabled(minView, maxView, resetBtn, autoScaleZ)

            minView.setText(fragment.formatter.format(model.getZMin().toDouble()))
            maxView.setText(fragment.formatter.format(model.getZMax().toDouble()))

            fragment.redrawGraph(model)
        }
    }
}
