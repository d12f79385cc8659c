/*
 * Drives the inquiry details screen and turns an inquiry quote into the models the rest of the
 * flow needs. getInquiryDetails shows progress and hands the id to an InquiryDetailsInteractorImpl
 * with this presenter as listener. The success or failure callback then hides progress and reports
 * to the view, unless onDestroy has already cleared it. getPostModel and getSearchRequest only map
 * an InquiryListQuote into a new Post or SearchRequest, without touching the view or the network.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.InquiryDetailsInteractor;
import com.zalvavo.carrier.ui.search.presenter.interfaces.InquiryDetailsPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.InquiryDetailsView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryDetailsResponse;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.utils.Utils;

import retrofit2.Response;

public class InquiryDetailsPresenterImpl implements InquiryDetailsPresenter,
        InquiryDetailsInteractor.OnGetInquiryDetailsApiFinishedListener {

    private InquiryDetailsView inquiryDetailsView;
    private InquiryDetailsInteractor inquiryDetailsInteractorImpl;

    public InquiryDetailsPresenterImpl(InquiryDetailsView inquiryDetailsView) {
        this.inquiryDetailsView = inquiryDetailsView;
        this.inquiryDetailsInteractorImpl = new InquiryDetailsInteractorImpl();
    }

    @Override
    public void onGetInquiryDetailsApiSuccess(Response<InquiryDetailsResponse> inquiryDetailsResponse) {
        if (inquiryDetailsView != null) {
            // The body is passed to the view even when it is null, so onGetInquiryDetails must
            // accept null.
            InquiryDetailsResponse inquiryDetails = inquiryDetailsResponse.body();
            inquiryDetailsView.hideProgress();
            inquiryDetailsView.onGetInquiryDetails(inquiryDetails);
        }
    }

    @Override
    public void onFailure(DhowberError throwable) {
        if (inquiryDetailsView != null) {
            inquiryDetailsView.hideProgress();
            if (throwable.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                inquiryDetailsView.refreshToken();
            } else {
                inquiryDetailsView.showError(throwable.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void getInquiryDetails(int inquirykId) {
        if (inquiryDetailsView != null) {
            inquiryDetailsView.showProgress();
            inquiryDetailsInteractorImpl.getInquiryDetails(inquirykId, this);
        }
    }

    @Override
    public void onDestroy() {
        inquiryDetailsView = null;
    }

    @Override
    public Post getPostModel(InquiryListQuote inqueryListModels, SearchRequest mSearchRequest, int mShipperId, int mShipperAccountId) {
        Post mPostModel = new Post();

        // Both dates go from the UTC timestamp pattern to plain yyyy-MM-dd, the same pattern
        // NegotiatePresenterImpl.isNegotiateValid uses to parse a Post's pickup and drop-off
        // dates.
        String pickupDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", null, inqueryListModels.getExpectedPickupDate());
        String dropOffDate = Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", null, inqueryListModels.getExpectedDropOffDate());

        PortModel sourceModel = inqueryListModels.getSourcePort();
        PortModel destinationModel = inqueryListModels.getDestinationPort();

        mPostModel.setSource(sourceModel);
        mPostModel.setDestination(destinationModel);

        mPostModel.setGrossCargoWeight(inqueryListModels.getCargoWeight());
        mPostModel.setCargoType(inqueryListModels.getCargoDetails().getCargoType());
        mPostModel.setCargoCategory(inqueryListModels.getCargoDetails().getCargoCategory());

        // The container size and count are copied unless the shape code is exactly "PCKG". A
        // missing shape or a missing code also takes this branch. Only "PCKG" copies the
        // per-package dimensions, weight, count and unit instead, so a Post gets one of the two
        // field sets and never both.
        if (inqueryListModels.getCargoDetails().getCargoShape() == null ||
                inqueryListModels.getCargoDetails().getCargoShape().getCode() == null ||
                !inqueryListModels.getCargoDetails().getCargoShape().getCode().equals("PCKG")) {

            mPostModel.setContainerSize(inqueryListModels.getCargoDetails().getContainerSize());
            mPostModel.setNoOfContainers(inqueryListModels.getCargoDetails().getNumberOfContainers());
        } else {
            mPostModel.setLength(inqueryListModels.getCargoDetails().getLength());
            mPostModel.setHeight(inqueryListModels.getCargoDetails().getHeight());
            mPostModel.setWidth(inqueryListModels.getCargoDetails().getWidth());
            mPostModel.setWeightPerPackage(inqueryListModels.getCargoDetails().getWeightPerPackage());
            mPostModel.setPackageCount(inqueryListModels.getCargoDetails().getPackageCount());
            mPostModel.setDimensionUnit(inqueryListModels.getCargoDetails().getDimensionUnit());
        }

        mPostModel.setCompanyDetails(inqueryListModels.getCargoDetails().getCompanyDetails());
        // Copied whichever branch ran, including a null shape.
        mPostModel.setCargoShape(inqueryListModels.getCargoDetails().getCargoShape());
        mPostModel.setCargoImage(inqueryListModels.getCargoDetails().getImage());

        mPostModel.setPickUpDate(pickupDate);
        mPostModel.setDropOffDate(dropOffDate);
        mPostModel.setIsChartering(inqueryListModels.isChartering());
        mPostModel.setShipperAccountId(mShipperAccountId);
        mPostModel.setInquiryId(inqueryListModels.getId());

        // A null price leaves the Post's price per ton as the Post has it, instead of setting it
        // to null.
        if (inqueryListModels.getPrice() != null) {
            mPostModel.setPricePerTon(inqueryListModels.getPrice());
        }

        mPostModel.setMaxTolerance(inqueryListModels.getMaxTolerance());
        mPostModel.setMinTolerance(inqueryListModels.getMinTolerance());
        mPostModel.setTenancy(inqueryListModels.getTenancy());
        mPostModel.setCurrency(inqueryListModels.getShipperCurrency());
        return mPostModel;
    }

    @Override
    public SearchRequest getSearchRequest(InquiryListQuote inqueryListModels) {
        SearchRequest searchRequest;
        if (inqueryListModels == null) {
            return null;
        }

        PortModel sourceModel = inqueryListModels.getSourcePort();
        PortModel destinationModel = inqueryListModels.getDestinationPort();
        searchRequest = new SearchRequest();
        searchRequest.setSourcePortId(sourceModel.getId());
        searchRequest.setFromSuggestedCargo(true);
        searchRequest.setSourcePortName(sourceModel.getName());
        searchRequest.setSourceCountry(sourceModel.getCountry().getName());
        searchRequest.setSourceCountryUrl(sourceModel.getCountry().getFlag());
        // For a chartering quote only the source side is filled, and the destination port is never
        // read, so it may be null. For any other quote, the destination port and its country are
        // dereferenced and must be present.
        if (!inqueryListModels.isChartering()) {
            searchRequest.setDestinationPortId(destinationModel.getId());
            searchRequest.setDestinationPortName(destinationModel.getName());
            searchRequest.setDestinationCountry(destinationModel.getCountry().getName());
            searchRequest.setDestinationCountryUrl(destinationModel.getCountry().getFlag());
        }
        searchRequest.setChartering(inqueryListModels.isChartering());

        return searchRequest;
    }
}
