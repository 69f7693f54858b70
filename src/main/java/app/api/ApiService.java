/*
 * Declares the Retrofit contract for the content backend. Each method is a form-encoded POST. Its
 * annotated parameters become form fields, and its relative path is resolved against the base URL
 * that RetrofitProvider sets. Every method ends with a Continuation and returns Object, which is
 * the shape Retrofit's coroutine support uses for a suspending call. Gson converts the response
 * body into the type named in the Continuation bound. Paged listings share the limit and page
 * pair, and most calls also send app_id.
 */
package app.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import logo.LogoDataResponse;

import search.SearchResponse;

import zalmetec.ZalmeTecResponse;

import model.graphics.GraphicsCategoryResponse;

import logocategory.LogoCategoryResponse;

import logosubcategory.LogoSubCategoryResponse;

import home.ImageListResponse;

import images.ImagesResponse;

import shape.ShapeResponse;

import hashtag.HashTagListResponse;

import video.VideoResponse;

public interface ApiService {
    @FormUrlEncoded
    @POST("category_images_new")
    Object getCategoryImages(@Field("category_id") int categoryId, @Field("limit") int limit, @Field("page") int page, @Field("image_type") String imageType, @Field("app_id") int appId, Continuation<? super SearchResponse> continuation);

    /**
     * Posts to the same path as getCategoryImages and adds sub_category_id. Because that field is
     * a boxed Integer, Retrofit leaves it out of the form when it is null, and the request then
     * carries the same fields as getCategoryImages.
     */
    @FormUrlEncoded
    @POST("category_images_new")
    Object getCategoryImagesBySubCategory(@Field("category_id") int categoryId, @Field("sub_category_id") Integer subCategoryId, @Field("limit") int limit, @Field("page") int page, @Field("image_type") String imageType, @Field("app_id") int appId, Continuation<? super SearchResponse> continuation);

    /**
     * Sends only image_type, with no app_id and no paging fields, unlike the other listing calls.
     */
    @FormUrlEncoded
    @POST("category_yearly_calender")
    Object getCategoryYearlyCalendar(@Field("image_type") String imageType, Continuation<? super ZalmeTecResponse> continuation);

    @FormUrlEncoded
    @POST("background_category_new")
    Object getBackgroundCategories(@Field("category_id") int categoryId, @Field("app_id") int appId, Continuation<? super GraphicsCategoryResponse> continuation);

    /**
     * is_global is an int, so callers pass a number rather than a boolean.
     */
    @FormUrlEncoded
    @POST("background_images_new")
    Object getBackgroundImages(@Field("background_category_id") int backgroundCategoryId, @Field("is_global") int isGlobal, @Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super ImagesResponse> continuation);

    /**
     * Fonts come back as GraphicsCategoryResponse, the same type used by the background, graphics
     * and video category calls.
     */
    @FormUrlEncoded
    @POST("font_new")
    Object getFonts(@Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super GraphicsCategoryResponse> continuation);

    @FormUrlEncoded
    @POST("graphics_category_new")
    Object getGraphicsCategories(@Field("type") String type, @Field("app_id") int appId, Continuation<? super GraphicsCategoryResponse> continuation);

    /**
     * Sends only the paging pair, with no app_id.
     */
    @FormUrlEncoded
    @POST("shape_new")
    Object getShapes(@Field("limit") int limit, @Field("page") int page, Continuation<? super ShapeResponse> continuation);

    /**
     * image_type is an int here, while the category and keyword-search calls send image_type as a
     * String.
     */
    @FormUrlEncoded
    @POST("graphics_images_new")
    Object getGraphicsImages(@Field("graphics_category_id") int graphicsCategoryId, @Field("image_type") int imageType, @Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super ImagesResponse> continuation);

    @FormUrlEncoded
    @POST("video_category_new")
    Object getVideoCategories(@Field("app_id") int appId, Continuation<? super GraphicsCategoryResponse> continuation);

    @FormUrlEncoded
    @POST("video_new")
    Object getVideos(@Field("video_category_id") int videoCategoryId, @Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super VideoResponse> continuation);

    @FormUrlEncoded
    @POST("hash_tags_list")
    Object getHashTagsList(@Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super HashTagListResponse> continuation);

    @FormUrlEncoded
    @POST("home_category_images")
    Object getHomeCategoryImages(@Field("app_id") int appId, Continuation<? super ImageListResponse> continuation);

    @FormUrlEncoded
    @POST("home_category_videos")
    Object getHomeCategoryVideos(@Field("app_id") int appId, Continuation<? super ImageListResponse> continuation);

    /**
     * images_from_keyword has three variants that differ only in the fields they send.
     * searchImagesByKeyword adds category_id, and searchImagesByKeywordOnly drops image_type.
     */
    @FormUrlEncoded
    @POST("images_from_keyword")
    Object searchImages(@Field("keyword") String keyword, @Field("image_type") String imageType, @Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super SearchResponse> continuation);

    @FormUrlEncoded
    @POST("images_from_keyword")
    Object searchImagesByKeyword(@Field("keyword") String keyword, @Field("category_id") int categoryId, @Field("image_type") String imageType, @Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super SearchResponse> continuation);

    @FormUrlEncoded
    @POST("images_from_keyword")
    Object searchImagesByKeywordOnly(@Field("keyword") String keyword, @Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super SearchResponse> continuation);

    @FormUrlEncoded
    @POST("background_images_from_keyword")
    Object searchBackgroundImages(@Field("keyword") String keyword, @Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super ImagesResponse> continuation);

    @FormUrlEncoded
    @POST("graphics_images_from_keyword")
    Object searchGraphicsImages(@Field("keyword") String keyword, @Field("image_type") String imageType, @Field("limit") int limit, @Field("page") int page, @Field("app_id") int appId, Continuation<? super ImagesResponse> continuation);

    /**
     * page comes before limit here, the reverse of the other paged methods. The form field names
     * keep the request correct, but both are ints, so swapped arguments at a call site compile
     * without error.
     */
    @FormUrlEncoded
    @POST("poster_image")
    Object getPosterImages(@Field("page") int page, @Field("limit") int limit, @Field("poster_category_id") int posterCategoryId, @Field("poster_sub_category_id") int posterSubCategoryId, Continuation<? super LogoDataResponse> continuation);

    @POST("poster_category")
    Object getPosterCategories(Continuation<? super LogoCategoryResponse> continuation);

    /**
     * poster_category_id is a String here but an int in getPosterImages.
     */
    @FormUrlEncoded
    @POST("poster_sub_category")
    Object getPosterSubCategories(@Field("poster_category_id") String posterCategoryId, Continuation<? super LogoSubCategoryResponse> continuation);
}
