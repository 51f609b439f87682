/*
 * Declares the Retrofit calls for clients. They list, create, read, update and delete clients, and
 * grant or revoke access for all teams at once. The two team calls and delete return raw bodies
 * rather than a parsed RealmClient.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.ClientDelete;
import com.brivinia.runrunit.model.param.ClientPost;
import com.brivinia.runrunit.model.param.ClientPut;
import com.brivinia.runrunit.model.realm.RealmClient;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface InterfaceClient {

    @GET("clients")
    Call<List<RealmClient>> fetchList();

    @POST("clients")
    Call<RealmClient> post(@Body ClientPost body);

    @PUT("clients/{client_id}")
    Call<RealmClient> put(@Path("client_id") String clientId, @Body ClientPut body);

    @GET("clients/{client_id}")
    Call<RealmClient> fetch(@Path("client_id") long clientId);

    /**
     * Sends a DELETE to the deauthorize_all_teams sub-path. Its counterpart authorizeAllTeams uses
     * POST on a sibling path.
     */
    @DELETE("clients/{client_id}/team_authorizations/deauthorize_all_teams")
    Call<ResponseBody> deauthorizeAllTeams(@Path("client_id") long clientId);

    @POST("clients/{client_id}/team_authorizations/authorize_all_teams")
    Call<ResponseBody> authorizeAllTeams(@Path("client_id") long clientId);

    @HTTP(method = "DELETE", path = "clients/{client_id}", hasBody = true)
    Call<ResponseBody> delete(@Path("client_id") long clientId, @Body ClientDelete body);

}
