package ir.bridatix.hesabehamrah.network;

import c.b.o;

import ir.bridatix.hesabehamrah.model2.PushMessageList;
import ir.bridatix.hesabehamrah.model2.RssFeed;
import ir.bridatix.hesabehamrah.model2.SearchResult;
import ir.bridatix.hesabehamrah.model2.ServiceList;
import ir.bridatix.hesabehamrah.model2.SubscriberResponse;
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

    @o(a = "firstPage/registerSubscriber")
    c.b_2<SubscriberResponse> registerSubscriber(@c.b.a_2 DeviceInfo deviceInfo);

    @o(a = "firstPage/SendRegisterVerifyCodeOtp")
    c.b_2<com.google.a.o> sendRegisterVerifyCode(@c.b.a_2 VerifyCodeRequest verifyCodeRequest);

    @o(a = "firstPage/CheckVerifyCodeAndRegisterOtp")
    c.b_2<com.google.a.o> checkVerifyCodeAndRegister(@c.b.a_2 VerifyCodeRequest verifyCodeRequest);

    @o(a = "firstPage/CheckForUpdateAndriod")
    c.b_2<VersionInfo> checkForUpdate(@c.b.a_2 UpdateRequest updateRequest);

    @o(a = "firstPage/GetRssItemsByPage")
    c.b_2<RssFeed> getRssItemsByPage(@c.b.a_2 PageRequest pageRequest);

    @o(a = "firstPage/GetCreditRequest")
    c.b_2<com.google.a.o> getCreditRequest(@c.b.a_2 CreditRequest creditRequest);

    @o(a = "firstPage/InsertSuggestion")
    c.b_2<com.google.a.o> insertSuggestion(@c.b.a_2 SuggestionRequest suggestionRequest);

    @o(a = "firstPage/bookmarkVideoAndroid")
    c.b_2<com.google.a.o> addBookmark(@c.b.a_2 VideoRequest videoRequest);

    @o(a = "firstPage/bookmarkVideoAndroid")
    c.b_2<com.google.a.o> removeBookmark(@c.b.a_2 VideoRequest videoRequest);

    @o(a = "firstPage/GetBookmarksOfAUserAndroid")
    c.b_2<VideoList> getBookmarks(@c.b.a_2 VideoRequest videoRequest);

    @o(a = "firstPage/SearchVideoAndroid")
    c.b_2<SearchResult> searchVideo(@c.b.a_2 KeywordRequest keywordRequest);

    @o(a = "firstPage/SearchService")
    c.b_2<SearchResult> searchService(@c.b.a_2 KeywordRequest keywordRequest);

    @o(a = "service/GetAllServiceByCategoryTypeId")
    c.b_2<ServiceList> getServicesByCategory(@c.b.a_2 CategoryRequest categoryRequest);

    @o(a = "service/GetServicePage")
    c.b_2<VideoResponse> getServicePage(@c.b.a_2 VideoRequest videoRequest);

    @o(a = "video/GetVideoInServicePage")
    c.b_2<VideoResponse> getVideoInServicePage(@c.b.a_2 VideoRequest videoRequest);


    @o(a = "ManageGCM/Register1")
    c.b_2<com.google.a.o> registerGcm(@c.b.a_2 AgentRequest request);

    @o(a = "ManageGCM/GetUserGCMMessages1")
    c.b_2<PushMessageList> getGcmMessages(@c.b.a_2 AgentRequest request);

    @o(a = "ManageGCM/Delivery1")
    c.b_2<com.google.a.o> deliverGcmMessage(@c.b.a_2 GcmDeliveryRequest request);

}
