/*
 * Body for searchVideo and searchService, holding the search text under the JSON key keyWord.
 */
package ir.bridatix.hesabehamrah.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.model.ClientInfo;

public class KeywordRequest extends ClientInfo {

    @Expose
    @SerializedName("keyWord")
    private String keyWord;

    public KeywordRequest(String keyword){
        keyWord = keyword;
    }
}
