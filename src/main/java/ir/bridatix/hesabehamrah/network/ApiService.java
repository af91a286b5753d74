/*
 * Declares the server endpoints as Retrofit POST calls, each taking one JSON request body and
 * returning a Call for the payload type after unwrapping. Paths are relative, so with a base URL
 * ending in api/ the RSS call goes to api/firstPage/GetRssItemsByPage. Every call passes through
 * AuthInterceptor and ApiResponseConverterFactory, and its result can be handled by an ApiCallback
 * subclass.
 */
package ir.bridatix.hesabehamrah.network;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ir.bridatix.hesabehamrah.model2.PushMessageList;
import ir.bridatix.hesabehamrah.model2.RssFeed;
import ir.bridatix.hesabehamrah.model2.SearchResult;
import ir.bridatix.hesabehamrah.model2.ServiceList;
import ir.bridatix.hesabehamrah.model2.VersionInfo;
import ir.bridatix.hesabehamrah.model2.VideoList;
import ir.bridatix.hesabehamrah.model2.VideoResponse;
import ir.bridatix.hesabehamrah.request.AgentRequest;
import ir.bridatix.hesabehamrah.request.CategoryRequest;
import ir.bridatix.hesabehamrah.request.CreditRequest;
import ir.bridatix.hesabehamrah.request.DeviceInfo;
import ir.bridatix.hesabehamrah.request.GcmDeliveryRequest;
import ir.bridatix.hesabehamrah.request.KeywordRequest;
import ir.bridatix.hesabehamrah.request.PageRequest;
import ir.bridatix.hesabehamrah.request.SuggestionRequest;
import ir.bridatix.hesabehamrah.request.UpdateRequest;
import ir.bridatix.hesabehamrah.request.VerifyCodeRequest;
import ir.bridatix.hesabehamrah.request.VideoRequest;

public interface ApiService {

    /**
     * The response type is the model2 DeviceInfo. It is written fully qualified because the
     * request body's DeviceInfo, from the request package, is imported under the same simple name.
     */
    @POST("firstPage/registerSubscriber")
    Call<ir.bridatix.hesabehamrah.model2.DeviceInfo> registerSubscriber(@Body DeviceInfo deviceInfo);

    /**
     * A JsonObject result leaves the payload unmodelled, so callers read its fields by name.
     */
    @POST("firstPage/SendRegisterVerifyCodeOtp")
    Call<JsonObject> sendRegisterVerifyCode(@Body VerifyCodeRequest verifyCodeRequest);

    @POST("firstPage/CheckVerifyCodeAndRegisterOtp")
    Call<JsonObject> checkVerifyCodeAndRegister(@Body VerifyCodeRequest verifyCodeRequest);

    @POST("firstPage/CheckForUpdateAndriod")
    Call<VersionInfo> checkForUpdate(@Body UpdateRequest updateRequest);

    @POST("firstPage/GetRssItemsByPage")
    Call<RssFeed> getRssItemsByPage(@Body PageRequest pageRequest);

    @POST("firstPage/GetCreditRequest")
    Call<JsonObject> getCreditRequest(@Body CreditRequest creditRequest);

    @POST("firstPage/InsertSuggestion")
    Call<JsonObject> insertSuggestion(@Body SuggestionRequest suggestionRequest);

    /**
     * addBookmark and removeBookmark post to the same path with the same body type, so the two
     * actions differ only in the request contents, such as the bookmark flag set by
     * VideoRequest(videoId, bookmark).
     */
    @POST("firstPage/bookmarkVideoAndroid")
    Call<JsonObject> addBookmark(@Body VideoRequest videoRequest);

    @POST("firstPage/bookmarkVideoAndroid")
    Call<JsonObject> removeBookmark(@Body VideoRequest videoRequest);

    @POST("firstPage/GetBookmarksOfAUserAndroid")
    Call<VideoList> getBookmarks(@Body VideoRequest videoRequest);

    @POST("firstPage/SearchVideoAndroid")
    Call<SearchResult> searchVideo(@Body KeywordRequest keywordRequest);

    @POST("firstPage/SearchService")
    Call<SearchResult> searchService(@Body KeywordRequest keywordRequest);

    @POST("service/GetAllServiceByCategoryTypeId")
    Call<ServiceList> getServicesByCategory(@Body CategoryRequest categoryRequest);

    @POST("service/GetServicePage")
    Call<VideoResponse> getServicePage(@Body VideoRequest videoRequest);

    @POST("video/GetVideoInServicePage")
    Call<VideoResponse> getVideoInServicePage(@Body VideoRequest videoRequest);


    /**
     * The three ManageGCM calls take AgentRequest to register and to list messages, and
     * GcmDeliveryRequest to acknowledge one message.
     */
    @POST("ManageGCM/Register1")
    Call<JsonObject> registerGcm(@Body AgentRequest request);

    @POST("ManageGCM/GetUserGCMMessages1")
    Call<PushMessageList> getGcmMessages(@Body AgentRequest request);

    @POST("ManageGCM/Delivery1")
    Call<JsonObject> deliverGcmMessage(@Body GcmDeliveryRequest request);

}
