/*
 * Declares Retrofit calls that list, add and remove team authorizations for a client. Adding and
 * removing use the include_team and exclude_team action paths instead of one resource path.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.TeamAuthorizationPost;
import com.brivinia.runrunit.model.realm.RealmTeamAuthorization;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InterfaceTeamAuthorization {

    @GET("clients/{client_id}/team_authorizations")
    Call<List<RealmTeamAuthorization>> fetchList(@Path("client_id") String clientId);

    @POST("clients/{client_id}/include_team")
    Call<RealmTeamAuthorization> post(@Path("client_id") String clientId, @Body TeamAuthorizationPost body);

    /**
     * The parameter taskAuthId fills the team_auth_id segment, and the response is left as a raw
     * body.
     */
    @DELETE("clients/{client_id}/exclude_team/{team_auth_id}")
    Call<ResponseBody> delete(@Path("client_id") String clientId, @Path("team_auth_id") long taskAuthId);

}
