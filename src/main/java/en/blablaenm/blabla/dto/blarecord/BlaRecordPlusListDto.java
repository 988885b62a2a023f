/*
 * Models one page of a paged record listing as Gson maps it from JSON: a Page block with position
 * and counts, plus a list of Results entries. Lombok @Data gives the outer class and both nested
 * classes accessors, equals and hashCode, each ignoring inherited fields.
 */
package en.blablaenm.blabla.dto.blarecord;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.CategoryDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class BlaRecordPlusListDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    /**
     * Stays null when the JSON has no results key, while an empty JSON array yields an empty list.
     */
    @SerializedName("results")
    private List<Results> results;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordPlusListDto;
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Page {
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;

        /**
         * Page extends no DTO base, so there is nothing to override here, but Lombok's equals
         * still calls this to confine equality to Page instances.
         */
        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Results {
        @SerializedName("category")
        private CategoryDto category;
        @SerializedName("duration")
        private String duration;
        @SerializedName("plays")
        private int plays;
        @SerializedName("likes")
        private int likes;
        @SerializedName("audio")
        private String audio;
        @SerializedName("img")
        private String img;
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }
}
