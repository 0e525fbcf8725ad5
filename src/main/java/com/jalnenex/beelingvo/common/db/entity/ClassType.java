/*
 * Enumerates thirty class topics, each with a topic id, an icon drawable, and a start and an end
 * color resource. Class.getType picks a constant by using Class's id as the ordinal, so
 * declaration order is effectively stored data. Reordering or inserting constants changes which
 * type each saved class resolves to. The idTopic numbers are separate values and do not follow the
 * declaration order.
 */
package com.jalnenex.beelingvo.common.db.entity;

import com.jalnenex.beelingvo.common.R;

public enum ClassType {
    /**
     * Colors cycle through four pairs in a fixed order down the list: lavender_blue/warm_blue,
     * light_salmon/darkish_pink, liliac/lightish_purple, carolina_blue/dark_sky_blue.
     */
    FAMILY_AND_FRIENDS(35, R.drawable.ic_family_and_friends, R.color.lavender_blue, R.color.warm_blue),
    ANIMALS(50, R.drawable.ic_animals, R.color.light_salmon, R.color.darkish_pink),
    HUMAN_BODY(41, R.drawable.ic_human_body, R.color.liliac, R.color.lightish_purple),
    FEELINGS_AND_EMOTIONS(40, R.drawable.ic_feelings_and_emotions, R.color.carolina_blue, R.color.dark_sky_blue),
    CHARACTER(39, R.drawable.ic_character, R.color.lavender_blue, R.color.warm_blue),
    AT_HOME(42, R.drawable.ic_at_home, R.color.light_salmon, R.color.darkish_pink),
    IN_THE_CITY(43, R.drawable.ic_in_the_city, R.color.liliac, R.color.lightish_purple),
    SHOPPING(44, R.drawable.ic_shopping, R.color.carolina_blue, R.color.dark_sky_blue),
    CLOTHES_AND_ACCESSORIES(45, R.drawable.ic_clothes_and_accessories, R.color.lavender_blue, R.color.warm_blue),
    FOOD_AND_DRINK(47, R.drawable.ic_food_and_drink, R.color.light_salmon, R.color.darkish_pink),
    EATING_OUT(46, R.drawable.ic_eating_out, R.color.liliac, R.color.lightish_purple),
    MUSIC(49, R.drawable.ic_music, R.color.carolina_blue, R.color.dark_sky_blue),
    CINEMA_AND_THEATRE(48, R.drawable.ic_cinema_and_theatre, R.color.lavender_blue, R.color.warm_blue),
    SCHOOL_AND_UNIVERSITY(38, R.drawable.ic_school_and_university, R.color.light_salmon, R.color.darkish_pink),
    WORK_AND_EMPLOYMENT(36, R.drawable.ic_work_and_employment, R.color.liliac, R.color.lightish_purple),
    BUSINESS_AND_FINANCE(37, R.drawable.ic_business_and_finance, R.color.carolina_blue, R.color.dark_sky_blue),
    TECHNOLOGY(51, R.drawable.ic_technology, R.color.lavender_blue, R.color.warm_blue),
    SPORTS(52, R.drawable.ic_sports, R.color.light_salmon, R.color.darkish_pink),
    CELEBRATIONS(58, R.drawable.ic_celebrations, R.color.liliac, R.color.lightish_purple),
    ACTIVITIES_AND_INTERESTS(53, R.drawable.ic_activities_and_interests, R.color.carolina_blue, R.color.dark_sky_blue),
    HEALTH_AND_MEDICINE(54, R.drawable.ic_health_and_medicine, R.color.lavender_blue, R.color.warm_blue),
    TRAVELLING(57, R.drawable.ic_travelling, R.color.light_salmon, R.color.darkish_pink),
    FORMS_OF_TRANSPORT(56, R.drawable.ic_forms_of_transport, R.color.liliac, R.color.lightish_purple),
    DRIVING(55, R.drawable.ic_driving, R.color.carolina_blue, R.color.dark_sky_blue),
    PHYSICAL_GEOGRAPHY(59, R.drawable.ic_physical_geography, R.color.lavender_blue, R.color.warm_blue),
    WEATHER_AND_CLIMATE(60, R.drawable.ic_weather_and_climate, R.color.light_salmon, R.color.darkish_pink),
    PLANTS(61, R.drawable.ic_plants, R.color.liliac, R.color.lightish_purple),
    NOTICES_AND_SIGNS(62, R.drawable.ic_notices_and_signs, R.color.carolina_blue, R.color.dark_sky_blue),
    POLITICS_AND_GOVERNMENT(63, R.drawable.ic_politics_and_government, R.color.lavender_blue, R.color.warm_blue),
    LAW_AND_ORDER(64, R.drawable.ic_law_and_order, R.color.light_salmon, R.color.darkish_pink);
    /**
     * Covers each of the values 35 through 64 exactly once, in an order unrelated to the ordinal.
     * For example, ANIMALS has ordinal 1 and idTopic 50.
     */
    private final int idTopic;
    @androidx.annotation.DrawableRes()
    private final int image;
    @androidx.annotation.ColorRes()
    private final int startColor;
    @androidx.annotation.ColorRes()
    private final int endColor;
    
    private ClassType(int idTopic, int image, int startColor, int endColor) {
        this.idTopic = idTopic;
        this.image = image;
        this.startColor = startColor;
        this.endColor = endColor;
    }
    
    public final int getIdTopic() {
        return idTopic;
    }
    
    public final int getImage() {
        return image;
    }
    
    public final int getStartColor() {
        return startColor;
    }
    
    public final int getEndColor() {
        return endColor;
    }
}
