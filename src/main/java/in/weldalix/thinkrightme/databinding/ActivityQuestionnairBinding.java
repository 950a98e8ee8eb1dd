/*
 * Declares the typed view fields and factory methods for the questionnaire layout and leaves the
 * binding logic to a subclass. The inflate overloads and bind all load or attach
 * R.layout.activity_questionnair through the data binding library, which returns the concrete
 * subclass that fills these final fields from the inflated views. The strings model is exposed as
 * a bindable property, and each subclass supplies its setter.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public abstract class ActivityQuestionnairBinding extends ViewDataBinding {

    /**
     * Each field holds a view from the inflated layout and is assigned once in the constructor,
     * from the slots the subclass maps.
     */
    public final Button btnProceed;
    public final LinearLayout layoutDots;
    public final RecyclerView rvAnswerList;
    public final CenterTitleToolbar toolbar;
    public final TextViewRegular tvQuestionSelectApply;
    public final TextViewRegular tvQuestionSubTitle;
    public final TextViewBold tvQuestionTitle;
    public final TextViewMedium txtQueCount;
    public final TextViewRegular txtQueSkip;

    @Bindable
    protected AppStringsModel mStringModel;

    /**
     * The subclass must pass the views in exactly this parameter order. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    public ActivityQuestionnairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button btnProceed, LinearLayout layoutDots, RecyclerView rvAnswerList,
                                  CenterTitleToolbar toolbar, TextViewRegular tvQuestionSelectApply, TextViewRegular tvQuestionSubTitle,
                                  TextViewBold tvQuestionTitle, TextViewMedium txtQueCount, TextViewRegular txtQueSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceed = btnProceed;
        this.layoutDots = layoutDots;
        this.rvAnswerList = rvAnswerList;
        this.toolbar = toolbar;
        this.tvQuestionSelectApply = tvQuestionSelectApply;
        this.tvQuestionSubTitle = tvQuestionSubTitle;
        this.tvQuestionTitle = tvQuestionTitle;
        this.txtQueCount = txtQueCount;
        this.txtQueSkip = txtQueSkip;
    }


    public abstract void setStringModel(@Nullable AppStringsModel StringModel);

    @Nullable
    public AppStringsModel getStringModel() {
        return mStringModel;
    }

    @NonNull
    public static ActivityQuestionnairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, which the
        // library uses to look up custom binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQuestionnairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_questionnair and creates the matching binding. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<ActivityQuestionnairBinding>inflateInternal(inflater, R.layout.activity_questionnair, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionnairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQuestionnairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the layout without taking layout parameters
        // from any container.
        return ViewDataBinding.<ActivityQuestionnairBinding>inflateInternal(inflater, R.layout.activity_questionnair, null, false, component);
    }
    public static ActivityQuestionnairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuestionnairBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only if the view came from
        // activity_questionnair.
        return ((ActivityQuestionnairBinding)bind(component, view, R.layout.activity_questionnair));
    }
}
