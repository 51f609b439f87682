/*
 * Declares the Retrofit calls for comments, which are read and written in several scopes: by query
 * map, per task, per team and enterprise-wide. Single comments are addressed by numeric id for
 * reading, editing, deleting, reacting and love or unlove. The three post overloads are told apart
 * only by their parameters, which pick the endpoint: a query map, a team id, or nothing.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.CommentPost;
import com.brivinia.runrunit.model.param.CommentPut;
import com.brivinia.runrunit.model.param.ReactionPost;
import com.brivinia.runrunit.model.realm.RealmComment;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface InterfaceComment {

    /**
     * Each map entry becomes a query parameter next to include_deleted, and Retrofit rejects a
     * null key or value in the map. If the map also held include_deleted, that parameter would
     * appear twice in the query.
     */
    @GET("comments")
    Call<List<RealmComment>> fetchCommentsByThreadId(@QueryMap Map<String, Object> params, @Query("include_deleted") boolean includeDeleted);

    @GET("comments/{id}")
    Call<RealmComment> fetch(@Path("id") long commentId);

    @POST("comments/{id}/reaction")
    Call<RealmComment> postReaction(@Path("id") long commentId, @Body ReactionPost body);

    @PUT("comments/{id}")
    Call<RealmComment> put(@Path("id") long commentId, @Body CommentPut body);

    @DELETE("comments/{id}")
    Call<ResponseBody> delete(@Path("id") long commentId);

    /**
     * Uses the same endpoint as fetchCommentsByThreadId but sends only the map. Any
     * include_deleted flag must therefore come from params.
     */
    @GET("comments")
    Call<List<RealmComment>> fetchChildComments(@QueryMap Map<String, Object> params);

    @GET("tasks/{task_id}/comments")
    Call<List<RealmComment>> fetchTaskComments(@Path("task_id") String taskId, @Query("include_deleted") boolean includeDeleted, @Query("exclude_system_messages") boolean excludeSystemMessages);

    /**
     * With encoded = true, map values are put into the URL as given. The caller must
     * percent-encode them first, or a raw space or ampersand would corrupt the query.
     */
    @POST("comments")
    Call<RealmComment> post(@QueryMap(encoded = true) Map<String, String> params, @Body CommentPost body);

    @GET("posts/teams/{team_id}")
    Call<List<RealmComment>> fetchTeamComments(@Path("team_id") String taskId, @Query("include_deleted") boolean includeDeleted);

    /**
     * The team id travels in the path parameter named taskId, which fills the team_id segment.
     */
    @POST("posts/teams/{team_id}")
    Call<RealmComment> post(@Path("team_id") String taskId, @Body CommentPost body);

    @GET("posts/enterprise")
    Call<List<RealmComment>> fetchEnterpriseComments();

    @POST("posts/enterprise")
    Call<RealmComment> post(@Body CommentPost body);

    /**
     * Both love and unlove use GET and return the comment parsed from the response.
     */
    @GET("comments/{id}/love")
    Call<RealmComment> love(@Path("id") long commentId);

    @GET("comments/{id}/unlove")
    Call<RealmComment> unlove(@Path("id") long commentId);

}
