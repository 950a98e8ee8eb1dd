/*
 * Shows a searchable country picker built from a country list cached as JSON in preferences, and
 * returns the tapped country to the caller as an activity result. onCreate parses the cache and
 * inserts a letter header row before each run of countries that share a first letter. It then
 * binds the list to a RecyclerView adapter, whose filter the search box and search button both
 * drive. The adapter reports taps through onClick, which sets RESULT_OK with the country under the
 * "selected" extra and closes with a fade.
 */
package in.weldalix.thinkrightme.activities.splashandlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import in.weldalix.thinkrightme.Interfaces.IonClickResult;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.adapter.CountryRecyclerAdapter;
import in.weldalix.thinkrightme.models.CountryListModel;
import in.weldalix.thinkrightme.models.beans.MobileCountryCodeBean;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeActivity extends BaseAppCompatActivity implements IonClickResult {

    /**
     * Countries from the cache mixed with letter header rows; this same list instance goes to the
     * adapter, so its order after onCreate is the row order.
     */
    private ArrayList<MobileCountryCodeBean.CountryList> listMobCountry;
    private RecyclerView listView;
    private CountryRecyclerAdapter countryListAdapter;
    private Context mContext;
    private EditText et_fanwall_search;
    private ImageView imgFanwallSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains
        // the search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setEnterTransition(null);
        getWindow().setExitTransition(null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        mContext = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageButton navigationIconMenu = (ImageButton) findViewById(R.id.ibtNavigationBack);
        navigationIconMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with the default cancelled result.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        listView = findViewById(R.id.recycler_country);
        et_fanwall_search = findViewById(R.id.et_fanwall_search);
        imgFanwallSearch = findViewById(R.id.img_search);

        listMobCountry = new ArrayList<>();
        // Each setCountry call reads and parses the cached JSON again; null leaves the picker with
        // no countries.
        if (setCountry() != null) {
            listMobCountry.addAll(setCountry());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listView.setLayoutManager(linearLayoutManager);
        if (listMobCountry != null)

        {
            //and some code to insert alphabets in the list
            try {
                // The loop walks a snapshot because headers are inserted into listMobCountry while
                // it runs.
                ArrayList<MobileCountryCodeBean.CountryList> cCopy = new ArrayList<>();
                cCopy.addAll(listMobCountry);
                // headers already inserted shift the positions of the remaining countries
                int inserted = 0;
                for (int i = 0; i < cCopy.size(); i++) {
                    // Unless its name is null or empty, the first country always gets a header at
                    // index 0.
                    if (i == 0) {
                        try {
                            String firstLetter = cCopy.get(i).getCountryName().toUpperCase().substring(0, 1);
                            // A header row is a CountryList whose name is the uppercased letter,
                            // with -1 in the numeric fields and empty strings in the others.
                            listMobCountry.add(i, (new MobileCountryCodeBean.CountryList(firstLetter, -1, "", "", -1, -1)));
                            inserted++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Letters are compared in lower case, so names that differ only in
                            // case share a header. Example: Afghanistan, Albania, Bahrain gives A
                            // at 0; Albania matches; Bahrain differs, so B goes in at 2 + 1 = 3,
                            // giving A, Afghanistan, Albania, B, Bahrain.
                            if (!cCopy.get(i - 1).getCountryName().toLowerCase().substring(0, 1)
                                    .startsWith(cCopy.get(i).getCountryName().toLowerCase().substring(0, 1))) {
                                String letter = cCopy.get(i).getCountryName().toUpperCase().substring(0, 1);
                                listMobCountry.add(i + inserted, (new MobileCountryCodeBean.CountryList(letter, -1, "", "", -1, -1)));
                                inserted++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            countryListAdapter = new CountryRecyclerAdapter(this, listMobCountry, this);
            listView.setAdapter(countryListAdapter);
        }
        et_fanwall_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, with no minimum length, unlike the search button
                // below.
                countryListAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        imgFanwallSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                String searchText = et_fanwall_search.getText().toString();
                // The button needs at least three characters before filtering; shorter text only
                // shows a toast.
                if (searchText.isEmpty()) {
                    Toast.makeText(mContext, "Please enter keyword", Toast.LENGTH_SHORT).show();
                } else if (searchText.length() < 3) {
                    Toast.makeText(mContext, "Please enter minimum 3 characters", Toast.LENGTH_SHORT).show();
                } else {
                    countryListAdapter.getFilter().filter(searchText);
                }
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
        System.gc();
    }

    /**
     * A missing or empty cached list, or a JsonSyntaxException, gives null. Any other failure
     * propagates to onCreate.
     */
    private List<MobileCountryCodeBean.CountryList> setCountry() {
        try {
            // The list must already be cached under the country_list preference; this screen does
            // not fetch it.
            String countryResponse = ReturningClass.getStringPref(CountryCodeActivity.this, "country_list");
            if (countryResponse == null || countryResponse.isEmpty()) {
                return null;
            }
            Gson gson = new Gson();
            CountryListModel countryListModel = gson.fromJson(countryResponse.toString(), CountryListModel.class);
            // The order is kept as given; the header logic only compares neighbours, so it relies
            // on names being grouped by first letter.
            return countryListModel.getData().getCountryList();

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(Object object) {
        MobileCountryCodeBean.CountryList country = (MobileCountryCodeBean.CountryList) object;
        Intent intent = new Intent();
        // The caller reads the choice from the selected extra of its activity result.
        intent.putExtra("selected", country);
        setResult(RESULT_OK, intent);
        // Hides the keyboard before finishing, since the search field may still have focus.
        CommonUtility.hideSoftKeyboard(this, et_fanwall_search);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @Override
    public void onEditClick(Object object) {

    }
}
