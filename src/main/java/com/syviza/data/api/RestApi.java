/*
 * Retrofit interface for the backend, where each method becomes an HTTP call whose result arrives
 * through an RxJava Observable. Request bodies are entities, raw JsonObjects or interactor Params
 * objects serialized as JSON. @Path and @Query arguments are placed into the URL. The endpoints
 * cover auth and user, progress pictures, diary days, program, diet, food, sport, tips and push
 * registration. AuthorizationInterceptor uses userLogin to get a new session key.
 */
package com.syviza.data.api;

import com.google.gson.JsonObject;
import com.syviza.data.entity.DairyDayDocument;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodType;
import com.syviza.data.entity.Meal;
import com.syviza.data.entity.NewProgram;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.data.entity.ProgramInfo;
import com.syviza.data.entity.Push;
import com.syviza.data.entity.Question;
import com.syviza.data.entity.RestorePassword;
import com.syviza.data.entity.SessionKey;
import com.syviza.data.entity.Tip;
import com.syviza.data.entity.User;
import com.syviza.domain.interactor.program.RegisterNewProgramInteractor;
import com.syviza.domain.interactor.question.SendQuestionInteractor;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;
import com.syviza.domain.interactor.user.LoadDietInteractor;
import com.syviza.domain.interactor.user.RegisterUserInteractor;
import com.syviza.domain.interactor.user.RestorePasswordConfirmationInteractor;
import com.syviza.domain.interactor.user.RestorePasswordInteractor;
import com.syviza.domain.interactor.user.SetNameInteractor;
import com.syviza.domain.interactor.user.UpdatePasswordInteractor;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestApi {

    /**
     * GET reads the current user; the PATCH below sends the name Params to the same resource and
     * returns the updated User.
     */
    @GET("/api/auth/user/")
    Observable<User> user();

    @PATCH("/api/auth/user/")
    Observable<User> updateUser(@Body SetNameInteractor.Params params);

    /**
     * Multipart request with the file part plus a "name" text part; the response is the created
     * Picture.
     */
    @Multipart
    @POST("/api/auth/progress_pic/")
    Observable<User.Picture> uploadProgressPicture(@Part MultipartBody.Part file, @Part("name") RequestBody name);

    @DELETE("/api/auth/progress_pic/{id}/")
    Observable<Void> deleteProgressPicture(@Path("id") long id);

    /**
     * A diary day is addressed by a date string in the path. POST creates one from a raw
     * JsonObject, and PATCH updates the day at that date with the same shape.
     */
    @POST("/api/diary/day/")
    Observable<DairyDayDocument> dairyDayAdd(@Body JsonObject dairy);

    @PATCH("/api/diary/day/{date}/")
    Observable<DairyDayDocument> dairyDayUpdate(@Path("date") String date, @Body JsonObject dairy);

    @GET("/api/diary/day/")
    Observable<List<DairyDayDocument>> dairyDays();

    @GET("/api/diary/day/{date}/")
    Observable<DairyDayDocument> dairyDayGet(@Path("date") String date);

    /**
     * Deletion needs the day's date in the path and its revision as a query parameter.
     */
    @DELETE("/api/diary/day/{date}/")
    Observable<Void> dairyDayDelete(@Path("date") String date, @Query("revision") String revision);

    @POST("/api/auth/register/")
    Observable<SessionKey> register(@Body RegisterUserInteractor.Params params);

    /**
     * Posts the diet Params and gets back a list of ProgramDiet.
     */
    @POST("/api/program/testing/")
    Observable<List<ProgramDiet>> testing(@Body LoadDietInteractor.Params params);

    @GET("/api/diet/meal/")
    Observable<List<Meal>> meals();

    @GET("/api/food/food_type/")
    Observable<List<FoodType>> foodNewVersion();

    /**
     * The food id goes into the path; the result is the list of replacement foods.
     */
    @GET("/api/food/food/{id}/replacements/")
    Observable<List<Food>> foodReplacements(@Path("id") int foodId);

    @GET("/api/sport/exercises/")
    Observable<List<Exercise>> exercises();

    @POST("/api/auth/device/fcm/")
    Observable<Push> registerPush(@Body Push push);

    /**
     * The program id in the path selects the program, and the posted ProgramInfo is echoed back as
     * the response.
     */
    @POST("/api/program/programs/{programId}/info/")
    Observable<ProgramInfo> programInfo(@Path("programId") long id, @Body ProgramInfo info);

    @POST("/api/program/programs/new/")
    Observable<NewProgram> programNew(@Body RegisterNewProgramInteractor.Params params);

    @GET("/api/program/programs/")
    Observable<List<Program>> program();

    @GET("/api/tips/categories/")
    Observable<List<Tip>> tipsCategories();

    /**
     * The same path is used twice: GET lists the questions, and the POST overload below sends one
     * question and returns it.
     */
    @GET("/api/diet/questions/")
    Observable<List<Question>> questions();

    @POST("/api/diet/questions/")
    Observable<Question> questions(@Body SendQuestionInteractor.Params params);

    /**
     * The success body is parsed as ResponseError, so callers can read any field messages through
     * getError.
     */
    @POST("/api/auth/password/change/")
    Observable<ResponseError> updatePassword(@Body UpdatePasswordInteractor.Params params);

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root, unlike the other endpoints.
     */
    @POST("api/auth/password/reset/")
    Observable<RestorePassword> restorePassword(@Body RestorePasswordInteractor.Params params);

    @POST("api/auth/password/reset/confirm/")
    Observable<RestorePassword> restorePasswordConfirm(@Body RestorePasswordConfirmationInteractor.Params params);

    /**
     * Returns the SessionKey whose key AuthorizationInterceptor puts into the token header.
     */
    @POST("/api/auth/login/")
    Observable<SessionKey> userLogin(@Body LoadSessionKeyInteractor.Params params);

    @POST("/api/auth/logout/")
    Observable<Void> userLogout();
}
