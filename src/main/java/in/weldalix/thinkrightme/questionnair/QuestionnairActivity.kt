/*
 * Runs a questionnaire screen that loads questions from the server, puts the user's cached
 * preferences in front as an extra question with id 0, and shows one question at a time.
 * getQuestion fills questionListModel and picks where to resume. setQuestion then draws that
 * question, its options and its progress dots. Continue checks the answer through isAnsSubmitted
 * and moves forward, and back moves backward. selectedPosition and answerList are the shared
 * state. Preferences are saved through saveUserpreference and getUserPref, and the other answers
 * go through savAnsToServer before the subscription or main landing screen opens.
 */
package `in`.weldalix.thinkrightme.questionnair

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.databinding.ActivityQuestionnairBinding
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.onBoarding.PreferenceListModel
import `in`.weldalix.thinkrightme.questionnair.QuestionAnswerModel.QuestionsAnswer
import `in`.weldalix.thinkrightme.questionnair.QuestionListModel.QuestionOption
import `in`.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements AdapterInterface, whose onItemClicked is overridden below to apply single-choice
 * selection.
 */
class QuestionnairActivity : AppCompatActivity(),AdapterInterface {
    private lateinit var binding: ActivityQuestionnairBinding
    /**
     * Null until getQuestion gets a code 200 reply; from then on index 0 is the preference
     * question and every server question sits one index later than in the response.
     */
    private var questionListModel: ArrayList<QuestionListModel.Datum>? = null
    private lateinit var gson: Gson
    private lateinit var mContext: Context
    var answerOptionsAdapter: AnswerOptionsAdapter? = null
    /**
     * Index of the question on screen; it stays -1 until a resume position is chosen, which makes
     * back finish the activity and isAnsSubmitted return false.
     */
    private var selectedPosition = -1
    private var dots: ArrayList<LinearLayout>? = null
    /**
     * Answers to post, kept to one entry per questionId by addAns; entries come from stored server
     * answers at load time and from Continue clicks.
     */
    val answerList: ArrayList<QuestionsAnswer> = ArrayList<QuestionsAnswer>()
    private var stringsModel: AppStringsModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnair);
        gson = Gson()
        mContext = this
        // Parsed from the JSON in the app_strings preference; setQuestion later dereferences it
        // with !!, so it has to parse to a non-null model before any question is shown.
        stringsModel = gson.fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )
        binding.stringModel = stringsModel
        // getQuestion only starts an asynchronous request, so initView attaches the listeners
        // before any question exists; until the reply arrives the list is null and
        // selectedPosition is -1.
        getQuestion()
        initView()

        try {
            // Paired with the Exit event sent from onStop; the try keeps an analytics failure from
            // aborting onCreate.
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Questions","Page Visit","Start")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replace-or-append: the first entry with the same questionId is removed and the new one is
     * added at the end, so a re-answered question moves to the tail. With answers for ids 3 and 5,
     * a new answer for 3 leaves the order 5, 3.
     */
    private fun addAns(questionAnswerModel: QuestionsAnswer) {
        val size: Int = answerList.size
        for (i in 0 until size) {
            // Breaking after the first removal avoids indexing past the shrunk list; this relies
            // on addAns itself keeping at most one entry per id.
            if (questionAnswerModel.questionId == answerList.get(i).questionId) {
                answerList.removeAt(i)
                break
            }
        }
        answerList.add(questionAnswerModel)
    }

    private fun addBottomDots() {
        // One dot per question, the preference question included; dots up to and including
        // selectedPosition get the selected drawable, so at position 2 of five questions three
        // dots are filled.
        val layouts = arrayOfNulls<LinearLayout>(questionListModel!!.size)

        binding.layoutDots.removeAllViews()
        for (i in layouts.indices) {
            layouts[i] = LinearLayout(this)
            // LayoutParams takes raw pixels, so the dots are 80 by 10 pixels with 10-pixel side
            // margins, not dp.
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(80, 10)
            params.setMargins(10, 0, 10, 0)
            layouts[i]!!.layoutParams = params
            if (i <= selectedPosition) layouts[i]!!.setBackgroundResource(R.drawable.splash_indicator_select) else layouts[i]!!.setBackgroundResource(
                R.drawable.splash_inidator_deselect
            )
            binding.layoutDots.addView(layouts[i])
        }
    }

    // The stored user preferences are shown as the first question, with id 0
    private fun addPrefInQuestion() {
        val datum: QuestionListModel.Datum = QuestionListModel.Datum()
        datum.question = stringsModel?.data?.preferencesQuestion ?: ""
        datum.questionDesc = stringsModel?.data?.preferencesQuestionDesc ?:""
        datum.questionType = "multiple_choice"
        datum.id = 0
        // isConditional 1 makes the question required in isAnsSubmitted, so Continue needs at
        // least one preference picked.
        datum.isConditional = 1
        // Reads the preference list cached in user_pref; the loop below walks its data directly,
        // so the cached JSON has to contain that list.
        val preferenceListModel = gson.fromJson(
            ReturningClass.getStringPref(this, "user_pref"),
            PreferenceListModel::class.java
        )
        datum.questionOptions = ArrayList()
        for (datum1 in preferenceListModel.data) {
            val option: QuestionOption = QuestionOption()
            // Each option keeps the preference id as its option id, and saveUserpreference later
            // sends these ids as parentPreferenceList.
            option.questionId = "0"
            option.id = datum1.id
            option.option = datum1.name
            if (datum1.isSelected) {
                option.isSelected = 1
            } else {
                option.isSelected = 0
            }
            datum.questionOptions.add(option)
        }
        // Inserted at index 0, which shifts every server question one place later.
        questionListModel?.add(0, datum)
    }

    /**
     * Posts user code, super store id and locale to the question endpoint. On a code 200 reply it
     * builds the list, seeds answerList from stored answers, and then either shows the resume
     * question or goes straight to the main landing screen.
     */
    private fun getQuestion() {
        val jsonObject: JSONObject = JSONObject()
        try {
            jsonObject.put(
                "userCode",
                ReturningClass.getStringPref(this, "userCode")
            )
            jsonObject.put(
                "superStoreId",
                ReturningClass.getIntPref(this, "superstore_id")
            )
            jsonObject.put(
                "locale",
                JSONObject(ReturningClass.getStringPref(this, "local_json"))
            )
        } catch (e: Exception) {
            Log.printStackTrace(e)
            // If the body cannot be built, for example when local_json is not valid JSON, the
            // method stops here with no request and no message.
            return
        }

        val requestParams: RequestParams = RequestParams(
            "https://api.example/" + ApiConst.API_QUESTION_GET,
            jsonObject,
            1,
            "jsonobj"
        )
        val requestData: RequestData = RequestData()
        requestData.getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    val questionListModel: QuestionListModel = Gson().fromJson(
                        data.toString(),
                        QuestionListModel::class.java
                    )
                    // Any other code leaves the screen without a question and shows no message.
                    if (questionListModel.code == 200) {
                        // The cast keeps the very list object held in questionListModel.data, so
                        // the insertion made by addPrefInQuestion also shifts the indices the
                        // loops below walk over.
                        this@QuestionnairActivity.questionListModel = questionListModel.data as ArrayList<QuestionListModel.Datum>?
                        addPrefInQuestion()
                        // Resumes at the first server question with no stored userAnswers, or at
                        // the preference question while the first one is unanswered. If every
                        // question has answers, selectedPosition stays -1.
                        for (index in questionListModel.data.indices) {
                            if (index > 0 && (null == questionListModel.data.get(index).userAnswers || questionListModel.data.get(
                                    index
                                ).userAnswers.isEmpty())
                            ) {
                                selectedPosition = if (index == 1) 0 else index
                                break
                            }
                        }
                        // For each question with stored userAnswers, builds an answer from the
                        // options flagged isSelected, so answers saved earlier are posted again
                        // with the new ones even if the user skips.
                        for (i in questionListModel.data.indices) {
                            if (null != this@QuestionnairActivity.questionListModel!!.get(i).userAnswers && !this@QuestionnairActivity.questionListModel!!.get(
                                    i
                                ).userAnswers.isEmpty()
                            ) {
                                val questionsAnswer: QuestionsAnswer = QuestionsAnswer()
                                questionsAnswer.questionId = this@QuestionnairActivity.questionListModel!!.get(
                                    i
                                ).id
                                questionsAnswer.questionType = this@QuestionnairActivity.questionListModel!!.get(
                                    i
                                ).questionType
                                questionsAnswer.answerOptionId = ArrayList<Int>()
                                var isSelected: Boolean = false
                                for (questionOption in this@QuestionnairActivity.questionListModel!!.get(
                                    i
                                ).questionOptions) {
                                    if (null != questionOption.isSelected && questionOption.isSelected == 1) {
                                        questionsAnswer.answerOptionId.add(questionOption.id)
                                        isSelected = true
                                    }
                                }
                                // A question whose options carry no selected flag is left out of
                                // answerList, even when it has stored userAnswers.
                                if (isSelected) {
                                    addAns(questionsAnswer)
                                }
                            }
                        }
                        if (selectedPosition >= 0) {
                            setQuestion(selectedPosition)
                        } else {
                            // Reached when no server question is unanswered, so the questionnaire
                            // is never shown.
                            openMainLanding()
                        }
                    }
                } catch (e: Exception) {
                    // Parse errors end here with a toast, including a failed cast of data to
                    // ArrayList.
                    Log.printStackTrace(e)
                    Toast.makeText(mContext, "Could not load questions. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailed(errordata: Any) {
                Toast.makeText(mContext, "Could not load questions. Please try again.", Toast.LENGTH_SHORT).show()
            }
            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * Refreshes the cached user_pref list after saveUserpreference succeeds, and only then moves
     * past the preference question. The raw response string is stored so that addPrefInQuestion
     * can parse it later.
     */
    private fun getUserPref() {
        val jsonObject: JSONObject = JSONObject()
        try {
            jsonObject.put(
                "userCode",
                ReturningClass.getStringPref(mContext, "userCode")
            )
            jsonObject.put(
                "superStoreId",
                ReturningClass.getIntPref(mContext, "superstore_id")
            )
            jsonObject.put(
                "locale",
                JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            )
        } catch (e: Exception) {
            // Unlike getQuestion, a body error here is only printed, and the request still goes
            // out with whatever fields were added.
            e.printStackTrace()
        }
        val url = "https://api.example/"+ApiConst.API_GET_PREFERENCE
        val requestParams = RequestParams(url,jsonObject,1, "jsonobj")
        val requestData = RequestData()

        requestData.getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {

                try{
                    val model = gson.fromJson(data.toString(),PreferenceListModel::class.java)
                    if(model.code==200)
                    {
                        ReturningClass.setStringPref(mContext, "user_pref",data.toString())
                        // This is the only place the preference question is left; a failed or
                        // non-200 reply keeps the user on it.
                        setQuestion(selectedPosition+1)
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun onFailed(errordata: Any) {

            }

            override fun onProgress(progress: Float) {

            }
        })
    }

    /**
     * Sets the button labels, with fallbacks, and wires the Continue, toolbar back and Skip
     * actions. All three read selectedPosition at click time, so they act on whatever question is
     * shown then.
     */
    private fun initView() {
        if (null != binding) {
            binding.btnProceed.setText(stringsModel?.data?.continueButtonTitle ?: "Continue")
            binding.txtQueSkip.setText(stringsModel?.data?.skip_Button_Title ?: "Skip")
            binding.btnProceed.setOnClickListener(View.OnClickListener { view ->
                try {
                    // Continue analytics record the question id and the comma-joined selected
                    // option ids; any exception, such as a null list before loading, is swallowed
                    // so the navigation below still runs.
                    val placeTxt: MutableList<String> = ArrayList<String>()
                    val place: MutableList<Int> = ArrayList<Int>()
                    for (questionOption in questionListModel!!.get(selectedPosition).questionOptions) {
                        if (null != questionOption.isSelected && questionOption.isSelected == 1) {
                            place.add(questionOption.id)
                            placeTxt.add(questionOption.option)
                        }
                    }
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.setParam1("""${questionListModel?.get(selectedPosition)?.id ?: ""}""")
                    if (place.size > 0) {
                        val jointPlace = TextUtils.join(",", place)
                        jetAnalyticsModel.setParam2(jointPlace)
                    }
                    jetAnalyticsModel.setParam4("SCR_Questions")
                    jetAnalyticsModel.setParam5("Continue")
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Questionnaire_Continue_Button")
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel,false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // On the preference question, moving forward waits for the saveUserpreference and
                // getUserPref chain; other questions move at once, and moving past the last one
                // triggers the save inside setQuestion.
                if (isAnsSubmitted()) {
                    if (selectedPosition == 0) {
                        saveUserpreference()
                    } else {
                        setQuestion(selectedPosition + 1)
                    }
                } else {
                    // A red prompt marks a required question with nothing selected; setQuestion
                    // and onItemClicked turn it back to grey.
                    binding.tvQuestionSelectApply.setTextColor(Color.parseColor("#ff0000"))
                }
            })
            binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onBackPressed()
                }
            })
            binding.txtQueSkip.setOnClickListener(View.OnClickListener { view ->
                try {
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.setParam1(""+(questionListModel?.get(selectedPosition)?.id ?: ""))
                    jetAnalyticsModel.setParam4("SCR_Questions")
                    jetAnalyticsModel.setParam5("Skip")
                    jetAnalyticsModel.setMoenageTrackEvent("Clicked_On_Skip_Questionnaire_Button")
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel,false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // The preference answer (questionId 0) is dropped before posting because
                // preferences are saved separately; one removal is enough since addAns keeps ids
                // unique.
                val size = answerList.size
                for (i in 0 until size) {
                    if (null != answerList.get(i).questionId && answerList.get(i).questionId == 0) {
                        answerList.removeAt(i)
                        break
                    }
                }
                // With no answers left there is nothing to post, so the flow goes straight to
                // openSubscription; otherwise savAnsToServer reaches it after a successful save.
                if (answerList.isEmpty()) {
                    openSubscription()
                } else {
                    savAnsToServer()
                }
            })
        }
    }

    /**
     * Questions with isConditional == 0 always pass. Any other question passes only if an option
     * is selected. Selected options are recorded in answerList as a side effect.
     */
    private fun isAnsSubmitted(): Boolean {
        // Returns false while questions are not loaded or selectedPosition is out of range, for
        // example -1 before loading.
        questionListModel?.getOrNull(selectedPosition) ?: return false
        var isOptional = false
        if (null != questionListModel!!.get(selectedPosition).isConditional && questionListModel!!.get(
                selectedPosition
            ).isConditional == 0
        ) {
            isOptional = true
        }
        var ans: Boolean = false
        try {
            val questionsAnswer: QuestionsAnswer = QuestionsAnswer()
            questionsAnswer.questionId = questionListModel!!.get(selectedPosition).id
            questionsAnswer.questionType = questionListModel!!.get(selectedPosition).questionType
            questionsAnswer.answerOptionId = ArrayList()
            val iterator: Iterator<*> =
                questionListModel!!.get(selectedPosition).questionOptions.iterator()
            while (iterator.hasNext()) {
                val questionOption: QuestionOption = iterator.next() as QuestionOption
                if (null != questionOption.isSelected && questionOption.isSelected == 1) {
                    questionsAnswer.answerOptionId.add(questionOption.id)
                    ans = true
                }
            }
            // Nothing is recorded when no option is selected, so an optional question left blank
            // adds no entry.
            if (ans) {
                addAns(questionsAnswer)
            }
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }
        // For an optional question with nothing picked this is false || true, so it returns true
        // without recording an answer.
        return ans || isOptional
    }

    private fun openMainLanding()
    {
        val intent: Intent = Intent(this, MainLandingActivity::class.java)
        // These flags start the landing screen in a fresh task with earlier activities cleared, so
        // back does not return to the questionnaire.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Opens the subscription screen only when the cached app_config has
     * isEnabledSubPageInLaunchFlow equal to 1 and isValidSubscriber returns anything but 2; every
     * other case opens the main landing screen. The app_config preference has to parse, because
     * its data is read directly.
     */
    private fun openSubscription() {
        val appConfig: String = ReturningClass.getStringPref(this, "app_config")
        val beanAppConfig: BeanAppConfig = gson.fromJson(
            appConfig,
            BeanAppConfig::class.java
        )
        // The onboarding-completed event fires on every call, before either branch is taken.
        CommonUtility.logFBGoogleEvent(this, "onBoardingCompleted")
        if (beanAppConfig.data
                .isEnabledSubPageInLaunchFlow == 1
        ) {
            if (CommonUtility.isValidSubscriber(mContext) != 2) {
                val intent: Intent =
                    Intent(this, PremiumSubscriptionActivity::class.java)
                intent.putExtra(
                    "flow_path",
                    4
                )
                intent.putExtra("from_onBoarding", 5)
                startActivity(intent)
                // finishAffinity closes this activity together with the ones below it in the task.
                finishAffinity()
            } else {
                openMainLanding()
            }
        } else {
            openMainLanding()
        }

    }

    private fun optionAdapter() {
        // A new adapter is built on each call from the current question's option list, the same
        // list onItemClicked changes, so rebuilding shows the latest isSelected flags. The
        // activity, which implements AdapterInterface, fills both leading arguments.
        answerOptionsAdapter = AnswerOptionsAdapter(this, this, questionListModel!!.get(selectedPosition).questionType, questionListModel!!.get(selectedPosition).questionOptions)
        binding.rvAnswerList.adapter = answerOptionsAdapter
    }


    /**
     * Posts answerList as questionsAnswers and calls openSubscription on any success callback
     * without checking a response code. A failed request leaves the user on the current screen
     * with no message.
     */
    private fun savAnsToServer() {
        val jsonObject: JSONObject = JSONObject()
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            jsonObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            val gson: String = Gson().toJson(answerList)
            // strip every backslash from the serialized answers
            val finalJson: String = gson.replace("\\\\".toRegex(), "")
            // Gson writes a JSON array, so the cleaned text parses back into the JSONArray placed
            // in the body; any error here returns before the request is made.
            val answerArray: JSONArray = JSONArray(finalJson)
            jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
            jsonObject.put("questionsAnswers", answerArray)
        } catch (e: Exception) {
            Log.printStackTrace(e)
            return
        }

        val requestParams: RequestParams = RequestParams("https://api.example/" + ApiConst.API_SAVE_ANSWER, jsonObject, 1, "jsonobj")
        val requestData: RequestData = RequestData()
        requestData.getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    openSubscription()
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }

            override fun onFailed(errordata: Any) {}
            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * Collects the selected option ids and names from the question with id 0. Only when a
     * connection is present does it post the ids as parentPreferenceList; with no connection
     * nothing happens and the user stays on the preference question. A code 200 reply calls
     * getUserPref, which refreshes the cache and moves forward.
     */
    private fun saveUserpreference() {
        val placeTxt: MutableList<String> = ArrayList<String>()
        val place: MutableList<Int> = ArrayList<Int>()
        for (i in questionListModel!!.indices) {
            if (questionListModel!!.get(i).id != null && questionListModel!!.get(i).id == 0) {
                for (questionOption in questionListModel!!.get(i).questionOptions) {
                    if (questionOption.isSelected != null && questionOption.isSelected == 1) {
                        place.add(questionOption.id)
                        placeTxt.add(questionOption.option)
                    }
                }
            }
        }
        if (CommonUtility.isConnected(mContext)) {
            var jsonObject = JSONObject()
            try {
                jsonObject.put("userCode",ReturningClass.getStringPref(
                    mContext,
                    "userCode"
                ))
                jsonObject.put("superStoreId",ReturningClass.getIntPref(
                    mContext,
                    "superstore_id"
                ))
                jsonObject.put("parentPreferenceList", JSONArray(place))
                val local = ReturningClass.getStringPref(mContext, "local_json")
                jsonObject.put("locale", JSONObject(local))
            } catch (e: java.lang.Exception) {
                // A body error is printed and the request is still sent.
                e.printStackTrace()
            }
            Log.d("saveUserpreference", "saveUserpreference ")
            val url = "https://api.example/" + ApiConst.SAVE_USER_PREFERENCE
            val requestParams = RequestParams(url, jsonObject, 1, "jsonobj")
            val requestData = RequestData()
            requestData.getData(requestParams, object : IServiceResponse {
                override fun onSuccess(data: Any?) {
                    try {
                        val baseRequestModel = gson.fromJson(data.toString(), BaseRequestModel::class.java)
                        if (baseRequestModel.code == 200) {
                            getUserPref()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailed(errordata: Any?) {}
                override fun onProgress(progress: Float) {}
            })
            // Analytics run as soon as the request is sent, without waiting for its reply: one
            // event with the id array and button text, a user attribute holding the comma-joined
            // names, and one Selected Category event per name. For names A and B that is one Begin
            // event plus two category events.
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.setParam1(JSONArray(place).toString())
                jetAnalyticsModel.setParam4("SCR_Questions")
                jetAnalyticsModel.setParam5(binding.btnProceed.text.toString())
                jetAnalyticsModel.setParam11(""+ReturningClass.getStringPref(mContext,"userCode"))
                jetAnalyticsModel.setParam12(""+ReturningClass.getStringPref(mContext,"topic"))
                jetAnalyticsModel.setMoenageTrackEvent("Begin Button Clicked")
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel,false)
                val joinedString = TextUtils.join(",", placeTxt)
                MoEAnalyticsHelper.setUserAttribute(mContext,"User Selected Preferences",joinedString)
                for (s in placeTxt) {
                    val categoryModel = JetAnalyticsModel("Interaction")
                    categoryModel.setParam4("SCR_Questions")
                    categoryModel.setParam5(s)
                    categoryModel.setParam11(""+ReturningClass.getStringPref(mContext,"userCode"))
                    categoryModel.setParam12(""+ReturningClass.getStringPref(mContext,"topic"))
                    categoryModel.setMoenageTrackEvent("Selected Category")
                    JetAnalyticsUtility.setAnalyticsParams(mContext,categoryModel,false)                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Single entry point for moving between questions. Any negative position finishes the
     * activity. A position equal to the list size strips the preference answer and saves. Any
     * index in range becomes the question on screen.
     */
    private fun setQuestion(position: Int) {
        if (position < 0) {
            finish()
        } else if (position == questionListModel!!.size) {
            val size = answerList.size
            for (i in 0 until size) {
                if (null != answerList.get(i).questionId && answerList.get(i).questionId == 0) {
                    answerList.removeAt(i)
                    break
                }
            }
            // The guard below then returns, so the last question stays on screen while the save is
            // in flight.
            savAnsToServer()
        }
        if (position < 0 || position >= questionListModel!!.size) return
        selectedPosition = position
        if (position == 0) {
            // Skip is hidden on the preference question, so preferences cannot be skipped from
            // there.
            binding.txtQueSkip.visibility = View.GONE
        } else {
            binding.txtQueSkip.visibility = View.VISIBLE
        }
        binding.tvQuestionSelectApply.setTextColor(Color.parseColor("#898996"))
        binding.tvQuestionTitle.text = questionListModel!!.get(selectedPosition).question
        binding.tvQuestionSubTitle.text = questionListModel!!.get(selectedPosition).questionDesc
        // The last question gets the submit label; with three questions, position 2 shows submit
        // and positions 0 and 1 show continue.
        if (selectedPosition < questionListModel!!.size - 1) binding.btnProceed.setText(stringsModel!!.data.continueButtonTitle) else binding.btnProceed.setText(
            stringsModel!!.data.submitBtnTitle
        )
        // Case-insensitive here, whereas onItemClicked compares multiple_choice case-sensitively.
        if (questionListModel!!.get(selectedPosition).questionType.equals("multiple_choice", ignoreCase = true)) {
            binding.tvQuestionSelectApply.setText(stringsModel!!.data.multipleAnswersSelect)
        } else {
            binding.tvQuestionSelectApply.setText(stringsModel!!.data.singleAnswerSelect)
        }
        // Dots and adapter are rebuilt after selectedPosition is set, since both read it.
        addBottomDots()
        optionAdapter()
    }

    override fun onBackPressed() {
        // Steps to the previous question instead of calling super. From position 0 this becomes
        // setQuestion(-1), which finishes the activity; before loading it becomes setQuestion(-2),
        // which also finishes.
        setQuestion(selectedPosition - 1)
    }

    /**
     * Any click turns the prompt back to grey. For every type other than exactly multiple_choice
     * the click acts as single choice: the clicked index gets isSelected 1, all others 0, and the
     * adapter is rebuilt. Clicking position 1 of three options leaves the flags 0, 1, 0.
     */
    override fun onItemClicked(position: Int) {
        binding.tvQuestionSelectApply.setTextColor(Color.parseColor("#898996"))
        if (!questionListModel!!.get(selectedPosition).questionType.equals("multiple_choice")) {
            val iterator = questionListModel!!.get(selectedPosition).questionOptions.iterator()
            var i = 0
            while (iterator.hasNext()) {
                val questionOption: QuestionOption = iterator.next()
                if (i == position) {
                    questionListModel!!.get(selectedPosition).questionOptions.get(i).isSelected = 1
                } else {
                    questionListModel!!.get(selectedPosition).questionOptions.get(i).isSelected = 0
                }
                i++
            }
            optionAdapter()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Fires each time the activity stops, so the single Start event sent from onCreate can
            // be followed by several Exit events.
            JetAnalyticsUtility.setPageVisitParams(this, "SCR_Questions","Page Visit","Exit")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
