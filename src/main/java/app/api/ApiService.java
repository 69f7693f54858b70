package app.api;

import ln.c_2;
import ln.e_2;
import ln.o_2;

import gl.d_2;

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
    @e_2
    @o_2("category_images_new")
    Object getCategoryImages(@c_2("category_id") int categoryId, @c_2("limit") int limit, @c_2("page") int page, @c_2("image_type") String imageType, @c_2("app_id") int appId, d_2<? super SearchResponse> continuation);

    @e_2
    @o_2("category_images_new")
    Object getCategoryImagesBySubCategory(@c_2("category_id") int categoryId, @c_2("sub_category_id") Integer subCategoryId, @c_2("limit") int limit, @c_2("page") int page, @c_2("image_type") String imageType, @c_2("app_id") int appId, d_2<? super SearchResponse> continuation);

    @e_2
    @o_2("category_yearly_calender")
    Object getCategoryYearlyCalendar(@c_2("image_type") String imageType, d_2<? super ZalmeTecResponse> continuation);

    @e_2
    @o_2("background_category_new")
    Object getBackgroundCategories(@c_2("category_id") int categoryId, @c_2("app_id") int appId, d_2<? super GraphicsCategoryResponse> continuation);

    @e_2
    @o_2("background_images_new")
    Object getBackgroundImages(@c_2("background_category_id") int backgroundCategoryId, @c_2("is_global") int isGlobal, @c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super ImagesResponse> continuation);

    @e_2
    @o_2("font_new")
    Object getFonts(@c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super GraphicsCategoryResponse> continuation);

    @e_2
    @o_2("graphics_category_new")
    Object getGraphicsCategories(@c_2("type") String type, @c_2("app_id") int appId, d_2<? super GraphicsCategoryResponse> continuation);

    @e_2
    @o_2("shape_new")
    Object getShapes(@c_2("limit") int limit, @c_2("page") int page, d_2<? super ShapeResponse> continuation);

    @e_2
    @o_2("graphics_images_new")
    Object getGraphicsImages(@c_2("graphics_category_id") int graphicsCategoryId, @c_2("image_type") int imageType, @c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super ImagesResponse> continuation);

    @e_2
    @o_2("video_category_new")
    Object getVideoCategories(@c_2("app_id") int appId, d_2<? super GraphicsCategoryResponse> continuation);

    @e_2
    @o_2("video_new")
    Object getVideos(@c_2("video_category_id") int videoCategoryId, @c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super VideoResponse> continuation);

    @e_2
    @o_2("hash_tags_list")
    Object getHashTagsList(@c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super HashTagListResponse> continuation);

    @e_2
    @o_2("home_category_images")
    Object getHomeCategoryImages(@c_2("app_id") int appId, d_2<? super ImageListResponse> continuation);

    @e_2
    @o_2("home_category_videos")
    Object getHomeCategoryVideos(@c_2("app_id") int appId, d_2<? super ImageListResponse> continuation);

    @e_2
    @o_2("images_from_keyword")
    Object searchImages(@c_2("keyword") String keyword, @c_2("image_type") String imageType, @c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super SearchResponse> continuation);

    @e_2
    @o_2("images_from_keyword")
    Object searchImagesByKeyword(@c_2("keyword") String keyword, @c_2("category_id") int categoryId, @c_2("image_type") String imageType, @c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super SearchResponse> continuation);

    @e_2
    @o_2("images_from_keyword")
    Object searchImagesByKeywordOnly(@c_2("keyword") String keyword, @c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super SearchResponse> continuation);

    @e_2
    @o_2("background_images_from_keyword")
    Object searchBackgroundImages(@c_2("keyword") String keyword, @c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super ImagesResponse> continuation);

    @e_2
    @o_2("graphics_images_from_keyword")
    Object searchGraphicsImages(@c_2("keyword") String keyword, @c_2("image_type") String imageType, @c_2("limit") int limit, @c_2("page") int page, @c_2("app_id") int appId, d_2<? super ImagesResponse> continuation);

    @e_2
    @o_2("poster_image")
    Object getPosterImages(@c_2("page") int page, @c_2("limit") int limit, @c_2("poster_category_id") int posterCategoryId, @c_2("poster_sub_category_id") int posterSubCategoryId, d_2<? super LogoDataResponse> continuation);

    @o_2("poster_category")
    Object getPosterCategories(d_2<? super LogoCategoryResponse> continuation);

    @e_2
    @o_2("poster_sub_category")
    Object getPosterSubCategories(@c_2("poster_category_id") String posterCategoryId, d_2<? super LogoSubCategoryResponse> continuation);
}
