package en.blablaenm.blabla.dto.blarecord;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.CategoryDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Two lists are equal when page and every result match in order. BaseDto fields take no part.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BlaRecordPlusListDto extends BaseDto {
    @c("page")
    private Page page;
    @c("results")
    private List<Results> results;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordPlusListDto;
    }

    /**
     * Equal only when current, pages and total all match.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Page {
        @c("current")
        private int current;
        @c("pages")
        private int pages;
        @c("total")
        private int total;

        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }

    /**
     * Here category is a CategoryDto object, not the string plus separate id used in the detail
     * DTO.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Results {
        @c("category")
        private CategoryDto category;
        @c("duration")
        private String duration;
        @c("plays")
        private int plays;
        @c("likes")
        private int likes;
        @c("audio")
        private String audio;
        @c("img")
        private String img;
        @c("title")
        private String title;
        @c("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }
}
