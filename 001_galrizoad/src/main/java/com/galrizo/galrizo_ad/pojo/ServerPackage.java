/*
 * Copies server package fields out of a map parsed from JSON, casting each value to its declared
 * type. A missing key leaves its field null. core and price must be stored as Double and feature
 * as Boolean, because any other type in the map, such as an Integer, makes the constructor throw
 * ClassCastException.
 */
package com.galrizo.galrizo_ad.pojo;

import java.util.Map;

/**
 * 服务器套餐数据实体。
 * 从 Map 中读取各字段，用于映射 JSON 数据。
 */
public class ServerPackage {
    public final String name;
    public final String cpu;
    public final String description;
    public final Double core;
    public final String memory;
    public final String storage;
    public final String recommendedPlayers;
    public final Double price;
    public final String color;
    public final Boolean feature;

    public ServerPackage(Map<?, ?> map) {
        this.name = (String) map.get("name");
        this.cpu = (String) map.get("cpu");
        this.description = (String) map.get("description");
        this.core = (Double) map.get("core");
        this.memory = (String) map.get("memory");
        this.storage = (String) map.get("storage");
        this.recommendedPlayers = (String) map.get("recommendedPlayers");
        this.price = (Double) map.get("price");
        this.color = (String) map.get("color");
        this.feature = (Boolean) map.get("feature");
    }
}
