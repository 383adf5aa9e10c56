/*
 * Holds a resource's id, names, promotion discount percentage and promotion code in public final
 * fields.
 */
package com.galrizo.galrizo_ad.pojo;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class Resource {
    public final String id;
    public final String name;
    public final String creatorName;
    public final Double promotionOff;
    public final String promotionCode;
}
