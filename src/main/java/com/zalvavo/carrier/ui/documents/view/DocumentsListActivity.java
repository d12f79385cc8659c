/*
 * Lists the documents of one account, company, user or vessel, named by the "entity_type" and
 * "entity_id" extras its callers put in. Pages are fetched through the presenter as the list is
 * scrolled, the toolbar search filters the loaded rows, and a tapped row opens
 * DocumentDetailsActivity with that document.
 */
package com.zalvavo.carrier.ui.documents.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.documents.presenter.DocumentsListPresenterImpl;
import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentsListPresenter;
import com.zalvavo.carrier.ui.documents.view.adapters.DocumentsListAdapter;
import com.zalvavo.carrier.ui.documents.view.interfaces.DocumentsListView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.DocumentsModel;
import com.solvavex.core.api.models.GetDocumentsListResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the adapter's row-click listener and the toolbar SearchView's
 * query listener, so all three report back into this one activity.
 */
public class DocumentsListActivity extends BaseActivity implements DocumentsListView,
        DocumentsListAdapter.DocumentItemClickedListener, SearchView.OnQueryTextListener {

    /**
     * Intent extras: the entity kind ("account", "company", "user" or "vessel") and its id.
     */
    public static final String ENTITY_TYPE = "entity_type";
    /**
     * Read with getIntExtra and a default of 0, so a caller that leaves it out asks for the
     * documents of entity 0.
     */
    public static final String ENTITY_ID = "entity_id";

    @BindView(R.id.documents_rv)
    RecyclerView mDocumentsRV;

    private DocumentsListPresenter mDocumentsListPresenter;
    private DocumentsListAdapter mDocumentsListAdapter;
    /**
     * Holds the rows of every page loaded so far, in page order. It is final so the adapter keeps
     * working on this same list for the activity's whole life.
     */
    private final List<DocumentsModel> mDocuments = new ArrayList<>();
    private String mEntityType;
    private int mEntityId;
    /**
     * One-based page number. It only goes up, by one before each load-more request, and a retry
     * after a token refresh asks for whatever page it holds at that moment.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents_list);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Must run before initView, because mDocumentsRV stays null until ButterKnife binds it.
        ButterKnife.bind(this);
        setActionBarText(true);
        setTitleText(getString(R.string.title_activity_documents_list));
        // The entity is read before the first fetch, because every request sends mEntityType and
        // mEntityId.
        mEntityType = getIntent().getStringExtra(ENTITY_TYPE);
        mEntityId = getIntent().getIntExtra(ENTITY_ID, 0);
        mDocumentsListPresenter = new DocumentsListPresenterImpl(this);
        initView();
        // The first request goes out with mPage still at 1.
        fetchDocuments();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDocumentsRV.setLayoutManager(layoutManager);
        // The adapter shares mDocuments, so pages added to it show after notifyDataSetChanged.
        mDocumentsListAdapter = new DocumentsListAdapter(this, mDocuments, this);
        mDocumentsRV.setAdapter(mDocumentsListAdapter);
        mDocumentsRV.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request and is not lowered if that page comes back
                // empty. For example, after page 1 a scroll to the end asks for page 2.
                mPage++;
                fetchDocuments();
            }
        });
    }

    private void fetchDocuments() {
        mDocumentsListPresenter.getDocuments(mEntityType, mEntityId, null, mPage);
    }

    @Override
    public void onGetDocumentsList(GetDocumentsListResponse getDocumentsListResponse) {
        // A null or empty page adds nothing and leaves the adapter alone.
        if (getDocumentsListResponse.getData() != null && !getDocumentsListResponse.getData().isEmpty()) {
            // New rows are appended and never replace earlier ones, so page 2 follows page 1 in
            // the list.
            mDocuments.addAll(getDocumentsListResponse.getData());
            mDocumentsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDocumentItemClicked(DocumentsModel documentsModel) {
        Intent intent = new Intent(this, DocumentDetailsActivity.class);
        // The model goes into the Intent as an extra, so DocumentsModel has to be Parcelable or
        // Serializable.
        intent.putExtra(DocumentDetailsActivity.DOCUMENT, documentsModel);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns false so the SearchView keeps its default submit behaviour. The list is already
        // filtered on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on each keystroke, using the adapter's own Filter over the rows loaded so far.
        mDocumentsListAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefreshTokenUpdated() {
        // The page that failed is asked for again.
        fetchDocuments();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released first, then the activity finishes tearing down.
        mDocumentsListPresenter.onDestroy();
        super.onDestroy();
    }
}
