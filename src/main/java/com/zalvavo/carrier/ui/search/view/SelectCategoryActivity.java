/*
 * Lets the user pick a cargo category or, when the listing type extra equals "type", a cargo type
 * from the category passed in. Categories are requested through the presenter and arrive in
 * onGetCategoryResponse; types are read straight from the passed category with no request. Picking
 * an item stores it and finishes, and the overridden finish sets RESULT_OK with both the category
 * and type extras, so a caller also gets its original values back when the screen closes without a
 * pick.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.search.adapters.CategoryListAdapter;
import com.zalvavo.carrier.ui.search.adapters.TypeListAdapter;
import com.zalvavo.carrier.ui.search.presenter.CategoryListPresenterImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.CategoryListPresenter;
import com.zalvavo.carrier.ui.search.presenter.interfaces.CategoryListView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.CargoCategoriesResponse;
import com.solvavex.core.api.models.CargoCategory;
import com.solvavex.core.api.models.CargoCategoryData;
import com.solvavex.core.api.models.CargoType;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.List;

public class SelectCategoryActivity extends BaseActivity implements CategoryListView, TypeListAdapter.TypeAdapterListener, CategoryListAdapter.CategoryAdapterListener {

    /**
     * Extra keys shared with callers for the request and the returned result.
     */
    public static final String CATEGORY = "category";
    public static final String SELECTED_CATEGORY = "selected_category";
    public static final String  SELECTED_TYPE = "selected_type";
    public static final String  TYPE = "type";
    public static final String  LISTING_TYPE = "listing_type";
    private static final String  SELECTED_CATEGORY_POSITION = "selected_category_position";
    private static final String  SELECTED_TYPE_POSITION = "selected_type_position";
    @BindView(R.id.categoryRV)
    RecyclerView categoryRV;
    /**
     * Listing mode from the intent; only the exact value TYPE selects type mode, and anything
     * else, null included, means category mode.
     */
    private String selectedType;
    private int selectedTypePosition;
    private int selectedCategoryPosition;
    private List<CargoCategory> cargoCategories;
    private List<CargoType> cargoTypes;
    private CargoType selectedCargoType;
    private CargoCategory selectedCargoCategory;
    private CategoryListPresenter categoryListPresenter;
    private CategoryListAdapter categoryListAdapter;
    private TypeListAdapter typeListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before the title and the list are set up because both depend on them,
        // and the layout manager is set before any adapter.
        setContentView(R.layout.activity_select_category);

        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        getExtras();
        setActionBarText();
        initListView();
        setActivityTitle();
        initItems();
        getCategoryList();
        super.onCreate(savedInstanceState);
    }

    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    /**
     * Sets activity title according to the type:
     */

    private void setActivityTitle() {
        if (selectedType != null && selectedType.equals(TYPE)) {
            setTitleText(getString(R.string.select_type));
        } else {
            setTitleText(getString(R.string.select_category));
        }
    }

    /**
     * Resolves intent extras:
     * Intent Extra selectedType: to check if request for type or request for category
     * Intent Extra selectedCargoCategory: if user selection is made previously for category
     * Intent Extra selectedCargoType: if user selection is made previously for type
     */

    private void getExtras() {
        // Either selection can be null when the caller passes none; it is handed to the adapter as
        // the current choice and returned unchanged if nothing is picked.
        selectedCargoCategory =(CargoCategory) getIntent().getSerializableExtra(SELECTED_CATEGORY);
        selectedCargoType =(CargoType) getIntent().getSerializableExtra(SELECTED_TYPE);
        selectedType =getIntent().getStringExtra(LISTING_TYPE);
    }

    @Override
    public void onGetCategoryResponse(CargoCategoriesResponse response) {
        // With null data no adapter is set and the list stays empty.
        if(response.getData()!=null)
            createCategoryList(response.getData());
    }

    private void initListView() {
        categoryRV.setLayoutManager(getListViewLayoutManager());
    }

    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.scrollToPosition(0);
        return linearLayoutManager;
    }

    private void initItems() {
        categoryListPresenter = new CategoryListPresenterImpl(this);
    }

    private void getCategoryList() {
        // Type mode requires a selected category in the intent, because its cargo types are read
        // from it directly.
        if (!TYPE.equals(selectedType)) {
            categoryListPresenter.fetchCategoryList();
        } else {
            cargoTypes = selectedCargoCategory.getCargoTypes();
            typeListAdapter = new TypeListAdapter(this, cargoTypes, selectedCargoType,this);
            categoryRV.setAdapter(typeListAdapter);
        }
    }

    private void createCategoryList(CargoCategoryData cargoCategoryData) {
        if(cargoCategoryData.getCargoCategories()!=null ){
            cargoCategories = cargoCategoryData.getCargoCategories();
          if(cargoCategories!=null){
              categoryListAdapter = new CategoryListAdapter(this, cargoCategories, selectedCargoCategory,this);
              categoryRV.setAdapter(categoryListAdapter);
          }
        }
    }

    @Override
    public void onCategorySelected(CargoCategory cargoCategory) {
        // Stored before finish so the result intent carries the new pick.
        selectedCargoCategory = cargoCategory;
        finish();
    }

    @Override
    public void onTypeSelected(CargoType cargoType) {
        selectedCargoType = cargoType;
        finish();
    }

    @Override
    public void finish() {
        // Both extras are always written, so picking a category returns the incoming type
        // unchanged, and picking a type returns the incoming category.
        Intent intent = new Intent();
        intent.putExtra(SELECTED_CATEGORY, selectedCargoCategory);
        intent.putExtra(SELECTED_TYPE, selectedCargoType);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
