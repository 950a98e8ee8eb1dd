/*
 * Lets the user pick a state from a list fetched from the server and returns the choice to the
 * calling activity. onCreate sets up the toolbar and sends the request. The success callback
 * parses the reply, caches the raw text under "state_list", and on code 200 fills the list with a
 * StateListAdapter. Only then does it wire the search box, which filters on every keystroke, and
 * the search icon, which filters only on three or more characters. StateListAdapter keeps the full
 * list and a filtered view of it, which its ItemFilter rebuilds by case-insensitive substring
 * match on the state name. Tapping a row sets RESULT_OK with the chosen state under "selected" and
 * finishes the activity.
 */
package in.weldalix.thinkrightme.activities.tabmore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import in.weldalix.thinkrightme.Interfaces.IonClickResult;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.models.MobileStateCodeBean;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeThemeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StateCodeActivity extends BaseAppCompatActivity {
    private List<MobileStateCodeBean.Data> listMobCountry;
    private ListView listView;
    private Context mContext;
    private StateListAdapter countryListAdapter;
    private EditText et_fanwall_search;
    private ImageView imgFanwallSearch;
    private ArrayList<MobileStateCodeBean.Data> tempListMCB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard closed on entry even though the screen has a search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setEnterTransition(null);
        getWindow().setExitTransition(null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_list);
        mContext = this;
        // set up the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.select_state);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // The action bar takes the current theme colour instead of the layout's default.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(TimeThemeUtility.getCurrentThemeColor()));

        // The response callback uses listView and the search views, which are assigned only on the
        // following lines, so the callback must not run before this method and onCreate return.
        getCountryCodeList();
        listView = (ListView) findViewById(R.id.listview_country);
        et_fanwall_search = (EditText) findViewById(R.id.et_fanwall_search);
        imgFanwallSearch = (ImageView) findViewById(R.id.img_search);
        tempListMCB = new ArrayList<>();
    }

    private void getCountryCodeList() {
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            requestObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            // If "local_json" is not valid JSON, this constructor throws and the catch below
            // swallows it. The request then goes out with only superStoreId and userCode, because
            // those were already added.
            requestObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The endpoint path from ApiConst is appended to the fixed base address.
        RequestParams requestParams = new RequestParams("https://api.example/" + ApiConst.API_GET_STATE, requestObject, 1, "jsonobj");
        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // If parsing throws, the catch blocks below swallow it and nothing is cached.
                    // Otherwise the raw reply is cached on the next line before the code is
                    // checked, so a non-200 reply is stored too.
                    MobileStateCodeBean mobileCountryCodeBean = new Gson().fromJson(result.toString(), MobileStateCodeBean.class);
                    ReturningClass.setStringPref(mContext, "state_list", result.toString());
                    // For any code other than 200, or null data, no adapter is set, and the list
                    // and search controls stay inert.
                    if (mobileCountryCodeBean.getCode() == 200) {

                        listMobCountry = mobileCountryCodeBean.getData();
                        if (listMobCountry != null) {
                            countryListAdapter = new StateListAdapter(mContext, listMobCountry, new IonClickResult() {
                                // The adapter passes the tapped row's state object here, and it is
                                // handed back to the caller under the key "selected".
                                public void onClick(Object view) {
                                    MobileStateCodeBean.Data mobileCountryCodeBean = (MobileStateCodeBean.Data) view;
                                    Intent intent = new Intent();
                                    intent.putExtra("selected", mobileCountryCodeBean);
                                    StateCodeActivity.this.setResult(Activity.RESULT_OK, intent);

                                    finish();
                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                }

                                public void onEditClick(Object data) {

                                }
                            });
                            listView.setAdapter(countryListAdapter);
                            // Listeners are attached only after data arrives, so typing before the
                            // response does nothing.
                            et_fanwall_search.addTextChangedListener(new TextWatcher() {
                                public void afterTextChanged(Editable s) {
                                }

                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Filters on every change; clearing the box filters on "",
                                    // which every name contains, so the full list returns.
                                    countryListAdapter.getFilter().filter(s);
                                }
                            });
                            imgFanwallSearch.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The length is checked on the raw text: "ab" (2 characters)
                                    // shows the minimum-length toast, while "abc" filters.
                                    String trim = et_fanwall_search.getText().toString();
                                    if (trim.isEmpty()) {
                                        Toast.makeText(mContext, "Please enter keyword", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else if (trim.length() < 3) {
                                        Toast.makeText(mContext, "Please enter minimum 3 characters", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        countryListAdapter.getFilter().filter(trim);
                                        return;
                                    }
                                }
                            });
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object result) {

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a hint to the VM to collect garbage each time the screen resumes.
        System.gc();

    }

    /**
     * Backs the state list; getCount, getItem and getView all read filteredData, while filtering
     * always starts from originalData.
     */
    public class StateListAdapter extends BaseAdapter {
        private List<MobileStateCodeBean.Data> originalData = null;
        private List<MobileStateCodeBean.Data> filteredData = null;
        private IonClickResult listener;
        private ItemFilter mFilter = new ItemFilter();
        private Context mContext;
        private LayoutInflater layoutInflater;

        public StateListAdapter(Context context, List<MobileStateCodeBean.Data> mobileStateCodeBeanList, IonClickResult listener) {
            this.mContext = context;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.originalData = mobileStateCodeBeanList;
            // Both fields start as the same list. publishResults later replaces only filteredData
            // with a new list, so originalData keeps every state and each new filter searches all
            // of them.
            this.filteredData = mobileStateCodeBeanList;
            this.listener = listener;
        }

        public int getCount() {
            return filteredData.size();
        }

        public Object getItem(int position) {
            return filteredData.get(position);
        }

        public long getItemId(int position) {
            // The id is the position in the current filtered list, so the same state gets a
            // different id when the filter changes.
            return (long) position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final Holder holder = new Holder();
            // A new row is inflated on every call and convertView is not reused.
            final View rowView = layoutInflater.inflate(R.layout.item_country_code, null);
            MobileStateCodeBean.Data state = filteredData.get(position);
            holder.tvCountryName = (TextView) rowView.findViewById(R.id.tvCountryName);
            holder.tvCountryCode = (TextView) rowView.findViewById(R.id.tvCountryCode);
            holder.tvPlus = (TextView) rowView.findViewById(R.id.tvPlus);
            holder.tvCountryName.setText(state.getName());

            // The state is kept as the tag of the name view and read back in the click handler, so
            // a click reports the state shown in that row.
            holder.tvCountryName.setTag(state);
            rowView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    listener.onClick(holder.tvCountryName.getTag());


                }
            });

            // These views come from the country-code row layout; INVISIBLE hides them but keeps
            // their space.
            holder.tvCountryCode.setVisibility(View.INVISIBLE);
            holder.tvPlus.setVisibility(View.INVISIBLE);
            return rowView;
        }


        public Filter getFilter() {
            return this.mFilter;
        }

        public class Holder {
            TextView tvCountryName;
            TextView tvCountryCode;
            TextView tvPlus;
        }

        /**
         * Only this adapter creates the filter, through its private constructor, and getFilter
         * always returns that one instance.
         */
        public class ItemFilter extends Filter {
            private ItemFilter() {
            }

            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Android runs this on a worker thread. Both the query and each name are
                // lowercased, so "kar" matches "Karnataka".
                String filterString = charSequence.toString().toLowerCase();
                FilterResults filterResults = new FilterResults();
                List<MobileStateCodeBean.Data> list = StateListAdapter.this.originalData;
                int count = list.size();
                ArrayList nlist = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    MobileStateCodeBean.Data filterableString = list.get(i);
                    if (filterableString.getName().toLowerCase().contains(filterString)) {
                        nlist.add(filterableString);
                    }
                }
                // nlist is sized to the full list, so it never grows even when every state
                // matches.
                filterResults.values = nlist;
                filterResults.count = nlist.size();
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread with the list from performFiltering, and
                // notifyDataSetChanged then redraws the rows from the new filteredData.
                StateListAdapter.this.filteredData = (ArrayList) results.values;
                StateListAdapter.this.notifyDataSetChanged();
            }
        }
    }

}
