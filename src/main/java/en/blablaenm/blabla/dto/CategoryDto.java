package en.blablaenm.blabla.dto;

import abx.wc.c;

import lombok.Data;

@Data
public class CategoryDto extends BaseDto {
    @c("img")
    private String img;
    @c("name")
    private String name;
    /**
     * id is a primitive, so an unset id reads as 0, not null.
     */
    @c("id")
    private int id;
}
