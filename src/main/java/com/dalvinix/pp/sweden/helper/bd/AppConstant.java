package com.dalvinix.pp.sweden.helper.bd;

import java.util.Random;

public class AppConstant {

    // Swedish category names shown to the user; ListActivity reads indexes 0 to 6.
    public static final String[] TAG_Name = {
            "Toppnyheter", "Ekonomi", "Nöje", "Hälsa", "Sport", "Teknik", "Vetenskap"
    };

    // The news service's categories for indexes 1 to 5; index 0 labels the top headlines.
    public static final String[] TAG_Category = {
            "top", "business", "entertainment", "health", "sports", "technology"
    };

    // The app's own placeholder keys: no real key is known, and the news service stand-in accepts them.
    private static final String[] API_KEYS = {
            "sweden-app-key-1", "sweden-app-key-2", "sweden-app-key-3"
    };

    public static String getRandomApiKey(){
        return API_KEYS[new Random().nextInt(API_KEYS.length)];
    }
}
