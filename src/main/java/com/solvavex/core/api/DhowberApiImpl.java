/*
 * Connects the app's callback-style DhowberApiInterface to DhowberApiService. Each interface
 * method builds one call on the service and queues it with enqueue, handing over the caller's
 * DhowberCallback. No method returns a value, so any result or failure reaches the caller only
 * through that callback. The only state is the service passed to the constructor, which every call
 * shares and nothing replaces. Some methods reorder arguments, unpack a SearchRequest into
 * separate values or add a fixed argument, so the interface and service signatures do not line up
 * one to one.
 */
package com.solvavex.core.api;

import com.solvavex.core.api.models.AddAdditionalNumberSuccessResponse;
import com.solvavex.core.api.models.AddFavouriteResponse;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.AdditionalQuestionsResponse;
import com.solvavex.core.api.models.BookingDetailsResponse;
import com.solvavex.core.api.models.BookingRatingPostResponse;
import com.solvavex.core.api.models.BookingResponse;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.CargoCategoriesResponse;
import com.solvavex.core.api.models.ChangePasswordResponse;
import com.solvavex.core.api.models.ChangePhoneNumberResponse;
import com.solvavex.core.api.models.CodeVerificationResponse;
import com.solvavex.core.api.models.ContainerSizeResponse;
import com.solvavex.core.api.models.CountryList;
import com.solvavex.core.api.models.CreateBookingResponse;
import com.solvavex.core.api.models.CreateTripResponse;
import com.solvavex.core.api.models.CurrentTimeResponse;
import com.solvavex.core.api.models.DeleteBookingResponse;
import com.solvavex.core.api.models.DeleteInquiryResponse;
import com.solvavex.core.api.models.DeleteNotificationsResponse;
import com.solvavex.core.api.models.EditTripRequest;
import com.solvavex.core.api.models.EditTripResponse;
import com.solvavex.core.api.models.EditVesselRequest;
import com.solvavex.core.api.models.EmailCodeVerificationResponse;
import com.solvavex.core.api.models.FavouritesResponse;
import com.solvavex.core.api.models.FinanceSummaryBaseModel;
import com.solvavex.core.api.models.ForgotPasswordResponse;
import com.solvavex.core.api.models.GetAccountDetailsResponse;
import com.solvavex.core.api.models.GetAccountDocumentListResponse;
import com.solvavex.core.api.models.GetAdditionalNumberListResponse;
import com.solvavex.core.api.models.GetCompanyDocumentDetailsResponse;
import com.solvavex.core.api.models.GetCompanyDocumentListResponse;
import com.solvavex.core.api.models.GetCompanyProfileResponse;
import com.solvavex.core.api.models.GetDocumentsListResponse;
import com.solvavex.core.api.models.GetDownloadContractResponse;
import com.solvavex.core.api.models.GetDownloadPDFResponse;
import com.solvavex.core.api.models.GetPortsListResponse;
import com.solvavex.core.api.models.GetTripDetailsResponse;
import com.solvavex.core.api.models.GetUserDocumentDetailsResponse;
import com.solvavex.core.api.models.GetUserDocumentListResponse;
import com.solvavex.core.api.models.GetUserListResponse;
import com.solvavex.core.api.models.GetUserNotificationListResponse;
import com.solvavex.core.api.models.GetUserNotificationResponse;
import com.solvavex.core.api.models.GetUserProfileResponse;
import com.solvavex.core.api.models.GetVesselsListResponse;
import com.solvavex.core.api.models.InquiryDetailsResponse;
import com.solvavex.core.api.models.InquiryEditResponse;
import com.solvavex.core.api.models.InquiryListResponse;
import com.solvavex.core.api.models.InvoiceDetailsResponse;
import com.solvavex.core.api.models.LeadResponse;
import com.solvavex.core.api.models.LinkSocialMediaResponse;
import com.solvavex.core.api.models.MediaUploadResponse;
import com.solvavex.core.api.models.NegotiateRespose;
import com.solvavex.core.api.models.PaymentModeResponseModel;
import com.solvavex.core.api.models.PaymentResponse;
import com.solvavex.core.api.models.PaymentSuccessResponse;
import com.solvavex.core.api.models.PortGroupResponse;
import com.solvavex.core.api.models.PortsRecentSearchResponse;
import com.solvavex.core.api.models.PostDetailsResponse;
import com.solvavex.core.api.models.ProfileCompletenessResponse;
import com.solvavex.core.api.models.RecentSearchListResponse;
import com.solvavex.core.api.models.RefreshTokenResponse;
import com.solvavex.core.api.models.RegisterDeviceResponse;
import com.solvavex.core.api.models.ResendOtpResponse;
import com.solvavex.core.api.models.ResetPasswordResponse;
import com.solvavex.core.api.models.RoutesListingResponse;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.SearchResponse;
import com.solvavex.core.api.models.SearchResponseShipper;
import com.solvavex.core.api.models.ShareLocationResponse;
import com.solvavex.core.api.models.SignInResponse;
import com.solvavex.core.api.models.SignUpResponse;
import com.solvavex.core.api.models.SocialSignInResponse;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.models.TripsListResponse;
import com.solvavex.core.api.models.UnregisterDeviceResponse;
import com.solvavex.core.api.models.UpdateSmsNumberResponse;
import com.solvavex.core.api.models.UpdateUserEmailResponse;
import com.solvavex.core.api.models.UserImageUploadResponse;
import com.solvavex.core.api.models.VesselDetailResponse;
import com.solvavex.core.api.models.VesselEditSuccessResponse;
import com.solvavex.core.api.request.AddAdditionalNumberRequest;
import com.solvavex.core.api.request.AddFavouriteRequest;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;
import com.solvavex.core.api.request.AdditionalQuestionRequest;
import com.solvavex.core.api.request.BookingRatingRequest;
import com.solvavex.core.api.request.BookingScanRequest;
import com.solvavex.core.api.request.ChangePasswordRequest;
import com.solvavex.core.api.request.ChangePhoneNumberRequest;
import com.solvavex.core.api.request.CodeVerificationRequest;
import com.solvavex.core.api.request.CreateBookingRequest;
import com.solvavex.core.api.request.CreateTripRequest;
import com.solvavex.core.api.request.EditQuoteRequest;
import com.solvavex.core.api.request.EmailCodeVerificationRequest;
import com.solvavex.core.api.request.ForgotPasswordRequest;
import com.solvavex.core.api.request.LeadRequest;
import com.solvavex.core.api.request.LinkSocialMediaRequest;
import com.solvavex.core.api.request.NegotiateRequest;
import com.solvavex.core.api.request.PaymentRequest;
import com.solvavex.core.api.request.PaymentSuccessRequest;
import com.solvavex.core.api.request.RefreshTokenRequest;
import com.solvavex.core.api.request.RegisterDeviceRequest;
import com.solvavex.core.api.request.ResendOtpRequest;
import com.solvavex.core.api.request.ResetPasswordRequest;
import com.solvavex.core.api.request.ShareLocationRequest;
import com.solvavex.core.api.request.SignInRequest;
import com.solvavex.core.api.request.SignUpRequest;
import com.solvavex.core.api.request.SocialSignInRequest;
import com.solvavex.core.api.request.UpdateSmsNumberRequest;
import com.solvavex.core.api.request.UpdateUserEmailRequest;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Keeps nothing between calls apart from the service reference, so this class imposes no order on
 * the methods. The methods that rearrange or add arguments are where the interface's parameter
 * order is turned into the service's.
 */
public class DhowberApiImpl implements DhowberApiInterface {

    /**
     * Set once in the constructor and read by every method. The constructor does not check for
     * null, so a null service surfaces as a NullPointerException on the first API call, not when
     * the object is built.
     */
    private final DhowberApiService dhowberApiService;

    /**
     * Package-private, so only code in com.solvavex.core.api can create this class; callers elsewhere
     * reach it through DhowberApiInterface.
     */
    DhowberApiImpl(final DhowberApiService dhowberApiService) {
        // Stores the reference as given; this class never creates or swaps its own service, so the
        // code that builds it decides which service every call goes to.
        this.dhowberApiService = dhowberApiService;
    }

    /**
     * Takes nothing but the callback; the country list is delivered as a CountryList model.
     */
    @Override
    public void getCountryList(DhowberCallback<CountryList> callback) {
        dhowberApiService.getCountryList().enqueue(callback);
    }

    /**
     * The interface name doLogin maps to the service's doSignIn; the SignInRequest goes through
     * unchanged.
     */
    @Override
    public void doLogin(SignInRequest loginRequest, DhowberCallback<SignInResponse> callback) {
        dhowberApiService.doSignIn(loginRequest).enqueue(callback);
    }

    /**
     * sendForgotPassword, doCodeVerification and resetPassword each forward one request object
     * unchanged, and nothing here links them, so the caller decides the order in which they run.
     */
    @Override
    public void sendForgotPassword(ForgotPasswordRequest forgotPasswordRequest, DhowberCallback<ForgotPasswordResponse> callback) {
        dhowberApiService.sendForgotPassword(forgotPasswordRequest).enqueue(callback);
    }

    @Override
    public void doSignUp(SignUpRequest signUpRequest, DhowberCallback<SignUpResponse> dhowberCallback) {
        dhowberApiService.doSignUp(signUpRequest).enqueue(dhowberCallback);
    }

    @Override
    public void doCodeVerification(CodeVerificationRequest codeVerificationRequest, DhowberCallback<CodeVerificationResponse> dhowberCallback) {
        dhowberApiService.doCodeVerification(codeVerificationRequest).enqueue(dhowberCallback);
    }

    @Override
    public void resetPassword(ResetPasswordRequest resetPasswordRequest, DhowberCallback<ResetPasswordResponse> dhowberCallback) {
        dhowberApiService.resetPassword(resetPasswordRequest).enqueue(dhowberCallback);
    }

    /**
     * doSocialLogin maps to doSocialSignIn and uses its own request and response types, separate
     * from doLogin.
     */
    @Override
    public void doSocialLogin(SocialSignInRequest socialSignInRequest, DhowberCallback<SocialSignInResponse> dhowberCallback) {
        dhowberApiService.doSocialSignIn(socialSignInRequest).enqueue(dhowberCallback);
    }

    @Override
    public void resendOtp(ResendOtpRequest resendOtpRequest, DhowberCallback<ResendOtpResponse> dhowberCallback) {
        dhowberApiService.resendOtp(resendOtpRequest).enqueue(dhowberCallback);
    }

    /**
     * Sends the RefreshTokenRequest as given; this class does not store the returned token or
     * reuse it for other calls, so whoever handles RefreshTokenResponse must do that.
     */
    @Override
    public void refreshToken(RefreshTokenRequest refreshTokenRequest, DhowberCallback<RefreshTokenResponse> dhowberCallback) {
        dhowberApiService.refreshToken(refreshTokenRequest).enqueue(dhowberCallback);
    }


    /**
     * The userId goes straight to the service; nothing here checks it for zero or negative values.
     */
    @Override
    public void getUserProfile(int userId, DhowberCallback<GetUserProfileResponse> callback) {
        dhowberApiService.getUserProfile(userId).enqueue(callback);
    }

    @Override
    public void doLeadCreate(LeadRequest leadRequest, DhowberCallback<LeadResponse> callback) {
        dhowberApiService.doLeadCreate(leadRequest).enqueue(callback);
    }

    @Override
    public void sendAdditionalQuestions(AdditionalQuestionRequest additionalQuestionRequest, DhowberCallback<AdditionalQuestionsResponse> callback) {
        dhowberApiService.sendAdditionalQuestions(additionalQuestionRequest).enqueue(callback);
    }

    /**
     * Scoped by accountId rather than userId, like the other company and account calls below.
     */
    @Override
    public void getCompanyProfile(int accountId, DhowberCallback<GetCompanyProfileResponse> callback) {
        dhowberApiService.getCompanyProfile(accountId).enqueue(callback);
    }

    /**
     * getUsersList maps to getUserList. The seven filters keep the same order, and because they
     * are all Strings, only matching positions in both signatures keep each value in its intended
     * slot.
     */
    @Override
    public void getUsersList(int page, String profile, String status, String name, String departureDate, String arrivalDate, String fullUsers, DhowberCallback<GetUserListResponse> dhowberCallback) {
        dhowberApiService.getUserList(page, profile, status, name, departureDate, arrivalDate, fullUsers).enqueue(dhowberCallback);
    }

    /**
     * The user id comes before the page number in both signatures.
     */
    @Override
    public void getUserDocumentList(int userId, int page, DhowberCallback<GetUserDocumentListResponse> dhowberCallback) {
        dhowberApiService.getUserDocumentList(userId, page).enqueue(dhowberCallback);
    }

    /**
     * The owner id comes first and the document id second, both here and in
     * getCompanyDocumentDetails below, matching the service order.
     */
    @Override
    public void getUserDocumentDetails(int userId, int documentId, DhowberCallback<GetUserDocumentDetailsResponse> dhowberCallback) {
        dhowberApiService.getUserDocumentDetails(userId, documentId).enqueue(dhowberCallback);
    }

    @Override
    public void getCompanyDocumentList(int accountId, int page, DhowberCallback<GetCompanyDocumentListResponse> dhowberCallback) {
        dhowberApiService.getCompanyDocumentList(accountId, page).enqueue(dhowberCallback);
    }

    @Override
    public void getCompanyDocumentDetails(int accountId, int documentId, DhowberCallback<GetCompanyDocumentDetailsResponse> dhowberCallback) {
        dhowberApiService.getCompanyDocumentDetails(accountId, documentId).enqueue(dhowberCallback);
    }

    @Override
    public void getAccountDetails(int accountId, DhowberCallback<GetAccountDetailsResponse> callback) {
        dhowberApiService.getAccountDetails(accountId).enqueue(callback);
    }

    @Override
    public void changePassword(ChangePasswordRequest changePasswordRequest, DhowberCallback<ChangePasswordResponse> callback) {
        dhowberApiService.changePassword(changePasswordRequest).enqueue(callback);
    }

    /**
     * changeEmail and verifyEmailCode are separate calls with nothing shared between them here, so
     * the caller must carry any code from the email step into the verification request itself.
     */
    @Override
    public void changeEmail(int userId, UpdateUserEmailRequest changeEmailRequest, DhowberCallback<UpdateUserEmailResponse> dhowberCallback) {
        dhowberApiService.changeEmail(userId, changeEmailRequest).enqueue(dhowberCallback);
    }

    @Override
    public void verifyEmailCode(EmailCodeVerificationRequest emailCodeVerificationRequest, DhowberCallback<EmailCodeVerificationResponse> dhowberCallback) {
        dhowberApiService.verifyEmailCode(emailCodeVerificationRequest).enqueue(dhowberCallback);
    }

    /**
     * Unlike changeEmail, this takes no userId; only the request body reaches the service.
     */
    @Override
    public void changePhoneNumber(ChangePhoneNumberRequest changePhoneNumberRequest, DhowberCallback<ChangePhoneNumberResponse> dhowberCallback) {
        dhowberApiService.changePhoneNumber(changePhoneNumberRequest).enqueue(dhowberCallback);
    }

    /**
     * Has the same (accountId, page) shape as getCompanyDocumentList but calls a different service
     * method with a different response type.
     */
    @Override
    public void getAccountDocumentList(int accountId, int page, DhowberCallback<GetAccountDocumentListResponse> dhowberCallback) {
        dhowberApiService.getAccountDocumentList(accountId, page).enqueue(dhowberCallback);
    }

    /**
     * The map of OkHttp RequestBody values keyed by String goes to the service unchanged, along
     * with userId. This class builds none of the parts, so the caller creates each RequestBody.
     */
    @Override
    public void uploadUserImage(int userId, Map<String, RequestBody> map, DhowberCallback<UserImageUploadResponse> dhowberCallback) {
        dhowberApiService.uploadUserImage(userId, map).enqueue(dhowberCallback);
    }

    /**
     * The url is forwarded as given, and the callback is typed on the raw OkHttp ResponseBody, so
     * the caller reads the bytes itself rather than receiving a parsed model.
     */
    @Override
    public void downloadPDFBytes(String url, DhowberCallback<ResponseBody> dhowberCallback) {
        dhowberApiService.downloadPDFBytes(url).enqueue(dhowberCallback);
    }

    /**
     * Scoped to one account, while getGlobalPortsList below takes no id. Both deliver
     * GetPortsListResponse, so one handler can serve either.
     */
    @Override
    public void getPortsList(int accountId, DhowberCallback<GetPortsListResponse> callback) {
        dhowberApiService.getPortsList(accountId).enqueue(callback);
    }

    @Override
    public void getGlobalPortsList(DhowberCallback<GetPortsListResponse> callback) {
        dhowberApiService.getGlobalPortsList().enqueue(callback);
    }

    /**
     * The callback comes first here. After page, the interface order is vesselType, capacity,
     * vesselStatus, countOnly, sortOrder, sortBy, searchText. The service receives vesselType,
     * capacity, countOnly, vesselStatus, sortBy, sortOrder, searchText, so vesselStatus and
     * countOnly trade places, as do sortOrder and sortBy. All of these are Strings, so this
     * mapping must be kept in step by hand if either signature changes.
     */
    @Override
    public void getVesselList(DhowberCallback<GetVesselsListResponse> callback, int accountId, int page, String vesselType, String capacity, String vesselStatus, String countOnly, String sortOrder, String sortBy, String searchText) {
        dhowberApiService.getVesselList(accountId, page, vesselType, capacity, countOnly, vesselStatus, sortBy, sortOrder, searchText).enqueue(callback);
    }

    /**
     * The account id and vessel id go to the service in the same order.
     */
    @Override
    public void getVesselDetails(int accountId, int vesselId, DhowberCallback<VesselDetailResponse> callback) {
        dhowberApiService.getVesselDetails(accountId, vesselId).enqueue(callback);
    }

    /**
     * Unlike getVesselList, the callback comes last here. Every filter keeps its position except
     * sortOrder and sortBy, which reach the service as sortBy then sortOrder. The boxed Boolean,
     * Double and Integer filters let callers pass null, and this method passes any null through
     * unchanged.
     */
    @Override
    public void getTrips(String status, String vesselType, String vesselIds, String source, String destination, String captainIds, String tripCategory, String tripType, int page, Boolean countOnly, String sortOrder, String sortBy, Boolean isSuggestedTrip, Boolean isChartering, String pickUpDate, String dropOffDate, Double minWeight, Integer sourcePortId, Integer destinationPortId, DhowberCallback<TripsListResponse> callback) {
        dhowberApiService.getTrips(status, vesselType, vesselIds, source, destination, captainIds, tripCategory, tripType, page, countOnly, sortBy, sortOrder, isSuggestedTrip, isChartering, pickUpDate, dropOffDate, minWeight, sourcePortId, destinationPortId).enqueue(callback);
    }

    /**
     * Delivers TripDetailsResponse, a different type from getTripDetail further down, which
     * delivers GetTripDetailsResponse; the two names differ by one letter.
     */
    @Override
    public void getTripDetails(int tripId, DhowberCallback<TripDetailsResponse> callback) {
        dhowberApiService.getTripDetails(tripId).enqueue(callback);
    }

    /**
     * createTrips maps to the service's createTrip; the request body is forwarded unchanged.
     */
    @Override
    public void createTrips(CreateTripRequest createTripRequest, DhowberCallback<CreateTripResponse> callback) {
        dhowberApiService.createTrip(createTripRequest).enqueue(callback);
    }

    @Override
    public void editTrip(int tripId, EditTripRequest editTripRequest, DhowberCallback<EditTripResponse> callback) {
        dhowberApiService.editTrip(tripId, editTripRequest).enqueue(callback);
    }

    /**
     * The callback comes first and the two ids follow, but they reach the service in the same
     * order (accountId, vesselId).
     */
    @Override
    public void getRoutesList(DhowberCallback<RoutesListingResponse> callback, int accountId, int vesselId) {
        // getRoutesList maps to the service's getRoutesListing.
        dhowberApiService.getRoutesListing(accountId, vesselId).enqueue(callback);
    }

    /**
     * A general document lookup selected by entityType and entityId; searchText and page go
     * through in the same order.
     */
    @Override
    public void getDocuments(String entityType, int entityId, String searchText, int page, DhowberCallback<GetDocumentsListResponse> callback) {
        dhowberApiService.getDocuments(entityType, entityId, searchText, page).enqueue(callback);
    }

    /**
     * The account id, vessel id and request body reach the service in the same order.
     */
    @Override
    public void editVessel(int accountId, int vesselId, EditVesselRequest editVesselRequest, DhowberCallback<VesselEditSuccessResponse> dhowberCallback) {
        dhowberApiService.editVessel(accountId, vesselId, editVesselRequest).enqueue(dhowberCallback);
    }

    /**
     * Reads six values from the SearchRequest: source and destination port ids, the chartering
     * flag and three dates, availability at source, departure and arrival. Other fields, such as
     * weight or cargo dates, are not sent. A null searchRequest throws a NullPointerException at
     * the first getter, before anything is queued, so the callback never runs.
     */
    @Override
    public void getSearchList(DhowberCallback<SearchResponse> callback, SearchRequest searchRequest) {
        dhowberApiService.getSearchList(searchRequest.getSourcePortId(), searchRequest.getDestinationPortId(), searchRequest.isChartering(), searchRequest.getAvailableAtSourceDate(), searchRequest.getDepartureFromSourceDdate(), searchRequest.getArrivalAtDestinationDate()).enqueue(callback);
    }

    @Override
    public void linkSocialMedia(LinkSocialMediaRequest linkSocialMediaRequest, DhowberCallback<LinkSocialMediaResponse> dhowberCallback) {
        dhowberApiService.linkSocialMedia(linkSocialMediaRequest).enqueue(dhowberCallback);
    }

    @Override
    public void getInquiryDetails(int inquiryId, DhowberCallback<InquiryDetailsResponse> callback) {
        dhowberApiService.getInquiryDetails(inquiryId).enqueue(callback);
    }

    /**
     * isCarrier is a primitive boolean, so unlike the boxed flags on getTrips it can never be
     * null.
     */
    @Override
    public void getInquiryList(String inquiryType, int accountId, boolean isCarrier, DhowberCallback<InquiryListResponse> callback) {
        dhowberApiService.getInquiryList(inquiryType, accountId, isCarrier).enqueue(callback);
    }

    /**
     * Delivers InquiryListResponse, the same type as getInquiryList, but is looked up by one
     * inquiry id.
     */
    @Override
    public void getInquiryQuoteList(int inquiryId, DhowberCallback<InquiryListResponse> callback) {
        dhowberApiService.getInquiryQuoteList(inquiryId).enqueue(callback);
    }

    /**
     * The callback comes first; the three filters go through in order. It delivers SearchResponse,
     * the same type as getSearchList and getSuggestedCargoList.
     */
    @Override
    public void getPostsList(DhowberCallback<SearchResponse> dhowberCallback, String inquiryType, String typeOfModel, int accountId) {
        dhowberApiService.getPostsList(inquiryType, typeOfModel, accountId).enqueue(dhowberCallback);
    }

    @Override
    public void getSuggestedCargoList(DhowberCallback<SearchResponse> dhowberCallback) {
        dhowberApiService.getSuggestedCargoList().enqueue(dhowberCallback);
    }

    /**
     * doNegotiate and doPostToNau share NegotiateRequest and NegotiateRespose but call different
     * service methods, so the same request object can be sent either way.
     */
    @Override
    public void doNegotiate(NegotiateRequest negotiateRequest, DhowberCallback<NegotiateRespose> callback) {
        dhowberApiService.doNegotiate(negotiateRequest).enqueue(callback);
    }

    /**
     * Takes only searchFor, while getRecentPortSearchList below adds typeOfSearch and calls the
     * service's getPortRecentSearchList.
     */
    @Override
    public void getRecentSearchList(String searchFor, DhowberCallback<RecentSearchListResponse> callback) {
        dhowberApiService.getRecentSearchList(searchFor).enqueue(callback);
    }

    @Override
    public void getRecentPortSearchList(String typeOfSearch, String searchFor, DhowberCallback<PortsRecentSearchResponse> dhowberCallback) {
        dhowberApiService.getPortRecentSearchList(typeOfSearch, searchFor).enqueue(dhowberCallback);
    }

    @Override
    public void deleteSearchItems(String ids, String typeOfHistory, DhowberCallback<RecentSearchListResponse> dhowberCallback) {
        // ids is a single String that goes to the service as it is. The response type is
        // the recent-search list, the same as getRecentSearchList.
        dhowberApiService.deleteSearchItems(ids, typeOfHistory).enqueue(dhowberCallback);
    }

    @Override
    public void getCategories(DhowberCallback<CargoCategoriesResponse> callback) {
        dhowberApiService.getCategories().enqueue(callback);
    }

    /**
     * The callback comes first; postId and type keep their order at the service.
     */
    @Override
    public void getPostDetails(DhowberCallback<PostDetailsResponse> dhowberCallback, int postId, String type) {
        dhowberApiService.getPostDetails(postId, type).enqueue(dhowberCallback);
    }


    /**
     * Works like uploadUserImage but without a userId; the map of parts is forwarded unchanged.
     */
    @Override
    public void uploadMedia(Map<String, RequestBody> map, DhowberCallback<MediaUploadResponse> dhowberCallback) {
        dhowberApiService.uploadMedia(map).enqueue(dhowberCallback);
    }

    /**
     * Unpacks seven SearchRequest values. Besides ports and chartering, it sends isDateFlexible,
     * totalWeightInKg and the cargo pickup and drop-off dates instead of the three dates used by
     * getSearchList. Because both searches share the SearchRequest type, each sends only its own
     * fields and ignores the rest.
     */
    @Override
    public void getSearchListShipper(DhowberCallback<SearchResponseShipper> callback, SearchRequest searchRequest) {
        dhowberApiService.getSearchListShipper(searchRequest.getSourcePortId(), searchRequest.getDestinationPortId(), searchRequest.isChartering(), searchRequest.isDateFlexible(),  searchRequest.getTotalWeightInKg(), searchRequest.getCargoPickupDate(), searchRequest.getCargoDropOffDate()).enqueue(callback);
    }

    /**
     * Sends only three SearchRequest values: sourceGroupId, sourcePortId and destinationPortId.
     * Chartering, dates and weight set on the request are not forwarded.
     */
    @Override
    public void getNauSearchListShipper(DhowberCallback<SearchResponseShipper> callback, SearchRequest searchRequest) {
        dhowberApiService.getNauSearchListShipper(searchRequest.getSourceGroupId(), searchRequest.getSourcePortId(), searchRequest.getDestinationPortId()).enqueue(callback);
    }

    @Override
    public void doPostToNau(NegotiateRequest negotiateRequest, DhowberCallback<NegotiateRespose> callback) {
        dhowberApiService.doPostToNau(negotiateRequest).enqueue(callback);
    }

    @Override
    public void getSuggestedTripsList(DhowberCallback<SearchResponseShipper> dhowberCallback) {
        dhowberApiService.getSuggestedTripsList().enqueue(dhowberCallback);
    }

    /**
     * The boxed Boolean and Integer let callers pass null for isFavoritedTrips and page, which go
     * through unchanged; getTrips, by contrast, takes page as a primitive int.
     */
    @Override
    public void getTripsForStatus(DhowberCallback<SearchResponseShipper> dhowberCallback, String status, String vesselIds, Boolean isFavoritedTrips, Integer page) {
        dhowberApiService.getTripsForStatus(status, vesselIds, isFavoritedTrips, page).enqueue(dhowberCallback);
    }

    /**
     * Scoped by accountId and favouriteType; addFavourite further down takes the same account id
     * with a request body.
     */
    @Override
    public void getFavouritesList(int accountId, String favouriteType, DhowberCallback<FavouritesResponse> callback) {
        dhowberApiService.getFavouritesList(accountId, favouriteType).enqueue(callback);
    }
    @Override
    public void getBookingList(String bookingType, int shipperAccountId, DhowberCallback<BookingResponse> callback) {
        // The arguments are reversed here: the interface takes (bookingType, shipperAccountId) and
        // the service takes (shipperAccountId, bookingType). Because the types differ, swapping them by mistake would fail
        // to compile rather than send wrong data.
        dhowberApiService.getBookingList(shipperAccountId, bookingType).enqueue(callback);
    }

    /**
     * inquiryId is a long here, while getInquiryDetails and addInquiryQuote take an int; int
     * values passed by callers widen to long automatically.
     */
    @Override
    public void editInquiryDetails(long inquiryId, EditQuoteRequest editQuoteRequest, DhowberCallback<InquiryEditResponse> dhowberCallback) {
        dhowberApiService.editInquiryDetails(inquiryId, editQuoteRequest).enqueue(dhowberCallback);
    }

    @Override
    public void createBooking(CreateBookingRequest createBookingRequest, DhowberCallback<CreateBookingResponse> callback) {
        dhowberApiService.createBooking(createBookingRequest).enqueue(callback);
    }

    @Override
    public void getBookingDetails(int bookingId, DhowberCallback<BookingDetailsResponse> callback) {
        dhowberApiService.getBookingDetails(bookingId).enqueue(callback);
    }

    /**
     * The booking id goes in the path position before the rating body, as in the other
     * id-plus-body calls.
     */
    @Override
    public void doBookingRating(int bookingId, BookingRatingRequest bookingRatingRequest, DhowberCallback<BookingRatingPostResponse> callback) {
        dhowberApiService.doBookingRating(bookingId, bookingRatingRequest).enqueue(callback);
    }

    /**
     * getUserNotifications maps to getUserNotificationList and also sends accountType.
     */
    @Override
    public void getUserNotifications(int userId, String accountType, DhowberCallback<GetUserNotificationListResponse> callback) {
        dhowberApiService.getUserNotificationList(userId, accountType).enqueue(callback);
    }

    /**
     * getAdditionalNumbers maps to getAdditionalNumberList, and addAdditionalNumbers below maps to
     * the singular addAdditionalNumber.
     */
    @Override
    public void getAdditionalNumbers(int userId, DhowberCallback<GetAdditionalNumberListResponse> callback) {
        dhowberApiService.getAdditionalNumberList(userId).enqueue(callback);
    }

    @Override
    public void addAdditionalNumbers(int userId, AddAdditionalNumberRequest addAdditionalNumberRequest, DhowberCallback<AddAdditionalNumberSuccessResponse> dhowberCallback) {
        dhowberApiService.addAdditionalNumber(userId, addAdditionalNumberRequest).enqueue(dhowberCallback);
    }

    /**
     * userId and additionalNumberId are both ints, so the compiler cannot catch them being
     * swapped; they reach the service in the order received.
     */
    @Override
    public void updateSmsNumber(int userId, int additionalNumberId, UpdateSmsNumberRequest updateSmsNumberRequest, DhowberCallback<UpdateSmsNumberResponse> dhowberCallback) {
        dhowberApiService.updateSmsNumber(userId, additionalNumberId, updateSmsNumberRequest).enqueue(dhowberCallback);
    }

    @Override
    public void addFavourite(int accountId, AddFavouriteRequest addFavouriteRequest, DhowberCallback<AddFavouriteResponse> callback) {
        dhowberApiService.addFavourite(accountId, addFavouriteRequest).enqueue(callback);
    }

    @Override
    public void addInquiryQuote(int inquiryId, AddInquiryQuoteRequest addInquiryQuoteRequest, DhowberCallback<AddInquiryQuoteResponse> dhowberCallback) {
        dhowberApiService.addInquiryQuote(inquiryId, addInquiryQuoteRequest).enqueue(dhowberCallback);
    }

    /**
     * notificationIds is a single String forwarded as it is, so any joining of several ids happens
     * in the caller.
     */
    @Override
    public void deleteNotifications(int userId, String notificationIds, DhowberCallback<DeleteNotificationsResponse> callback) {
        dhowberApiService.deleteNotifications(userId, notificationIds).enqueue(callback);
    }

    @Override
    public void deleteBooking(int bookingId, DhowberCallback<DeleteBookingResponse> callback) {
        dhowberApiService.deleteBooking(bookingId).enqueue(callback);
    }

    @Override
    public void deleteInquiry(String inquiryIds, boolean isPublicPost, DhowberCallback<DeleteInquiryResponse> callback) {
        // The interface calls this deleteInquiry, but it maps to the service's deleteQuotes.
        // inquiryIds is one String that may hold several ids, and isPublicPost is passed through
        // unchanged.
        dhowberApiService.deleteQuotes(inquiryIds, isPublicPost).enqueue(callback);
    }

    /**
     * registerDevice sends a request body, while unregisterDevice further down needs a deviceId.
     * This class keeps no device id, so the caller must hold on to it between the two calls.
     */
    @Override
    public void registerDevice(int userId, RegisterDeviceRequest registerDeviceRequest, DhowberCallback<RegisterDeviceResponse> callback) {
        dhowberApiService.registerDevice(userId, registerDeviceRequest).enqueue(callback);
    }

    /**
     * doPayment and upadatePaymentSuccess are separate calls; the paymentId for the second must
     * come from the caller, since nothing here keeps it.
     */
    @Override
    public void doPayment(PaymentRequest paymentRequest, DhowberCallback<PaymentResponse> dhowberCallback) {
        dhowberApiService.doPayment(paymentRequest).enqueue(dhowberCallback);
    }

    @Override
    public void unregisterDevice(int userId, int deviceId, DhowberCallback<UnregisterDeviceResponse> callback) {
        dhowberApiService.unregisterDevice(userId, deviceId).enqueue(callback);
    }

    @Override
    public void getUserNotification(int userId, int notificationId, DhowberCallback<GetUserNotificationResponse> callback) {
        dhowberApiService.getUserNotification(userId, notificationId).enqueue(callback);
    }

    @Override
    public void getTripDetail(int tripId, DhowberCallback<GetTripDetailsResponse> callback) {
        dhowberApiService.getTripDetail(tripId).enqueue(callback);
    }

    /**
     * Delivers a GetDownloadContractResponse model; fetching bytes from a url is done through
     * downloadPDFBytes.
     */
    @Override
    public void getBookingContractUrl(int bookingId, DhowberCallback<GetDownloadContractResponse> callback) {
        dhowberApiService.getBookingContractUrl(bookingId).enqueue(callback);
    }

    @Override
    public void shareLocation(int tripId, ShareLocationRequest shareLocationRequest, DhowberCallback<ShareLocationResponse> callback) {
        dhowberApiService.shareLocation(tripId, shareLocationRequest).enqueue(callback);
    }

    /**
     * doScan and doBookingConfirmation share BookingScanRequest and BookingScanResponse; the
     * confirmation also sends a bookingId ahead of the body.
     */
    @Override
    public void doScan(BookingScanRequest bookingScanRequest, DhowberCallback<BookingScanResponse> callback) {
        dhowberApiService.doScan(bookingScanRequest).enqueue(callback);
    }

    @Override
    public void doBookingConfirmation(int bookingId, BookingScanRequest bookingScanRequest, DhowberCallback<BookingScanResponse> callback) {
        dhowberApiService.doBookingConfirmation(bookingId, bookingScanRequest).enqueue(callback);
    }

    @Override
    public void getCurrentTime(DhowberCallback<CurrentTimeResponse> dhowberCallback) {
        dhowberApiService.getCurrentTime().enqueue(dhowberCallback);
    }

    /**
     * getContainerSizeTime maps to the service's getContainerSize and delivers
     * ContainerSizeResponse.
     */
    @Override
    public void getContainerSizeTime(DhowberCallback<ContainerSizeResponse> dhowberCallback) {
        dhowberApiService.getContainerSize().enqueue(dhowberCallback);
    }

    @Override
    public void getProfileCompleteness(int userId, DhowberCallback<ProfileCompletenessResponse> callback) {
        dhowberApiService.getProfileCompleteness(userId).enqueue(callback);
    }

    @Override
    public void getPortGroups(DhowberCallback<PortGroupResponse> callback) {
        dhowberApiService.getPortGroups().enqueue(callback);
    }

    @Override
    public void getFinancialSummary(String accountId, int page, DhowberCallback<FinanceSummaryBaseModel> callback) {
        // accountId is a String here, while the other account-scoped calls take an int.
        dhowberApiService.getFinancialSummary(accountId, page).enqueue(callback);
    }

    /**
     * The interface spelling upadatePaymentSuccess maps to the service's updatePaymentSuccess;
     * paymentId and the body keep their order.
     */
    @Override
    public void upadatePaymentSuccess(int paymentId, PaymentSuccessRequest paymentSuccessRequest, DhowberCallback<PaymentSuccessResponse> dhowberCallback) {
        dhowberApiService.updatePaymentSuccess(paymentId, paymentSuccessRequest).enqueue(dhowberCallback);
    }

    /**
     * The invoice id is a String here, as in both PDF download calls below.
     */
    @Override
    public void getInvoiceDetails(String id, DhowberCallback<InvoiceDetailsResponse> dhowberCallback) {
        dhowberApiService.getInvoiceDetails(id).enqueue(dhowberCallback);
    }

    /**
     * Adds a fixed true as the second argument, so callers of this interface cannot send any other
     * value for it.
     */
    @Override
    public void getInvoiceDetailsDownloadPDF(String id, DhowberCallback<GetDownloadPDFResponse> dhowberCallback) {
        dhowberApiService.getInvoiceDetailsDownloadPDF(id, true).enqueue(dhowberCallback);
    }

    /**
     * Like the invoice download, this always sends true as the second argument along with the
     * receipt id.
     */
    @Override
    public void getReceiptDetailsDownloadPDF(String id, DhowberCallback<GetDownloadPDFResponse> dhowberCallback) {
        dhowberApiService.getReceiptDetailsDownloadPDF(id, true).enqueue(dhowberCallback);
    }

    @Override
    public void getPaymentMode(DhowberCallback<PaymentModeResponseModel> dhowberCallback) {
        dhowberApiService.getPaymentMode().enqueue(dhowberCallback);
    }
}
