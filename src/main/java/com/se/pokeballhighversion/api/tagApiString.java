/*
 * Picks a tag starting with "canpush" and splits it at its first '&' into a key and UUID, or
 * yields null.
 */
package com.se.pokeballhighversion.api;

import java.util.Set;

public class tagApiString {
    public String key;
    public String UUID;
    public tagApiString(String key,String UUID)
    {
        this.key=key;
        this.UUID=UUID;
    }
    public static tagApiString iscanpush(Set<String> tag) {
        for (String s : tag) {
            if (s.length() > 7)
                if (s.substring(0, 7).equals("canpush"))
                    return new tagApiString(s.substring(0, s.indexOf("&")), s.substring(s.indexOf("&")+1));
        }
        return  null;
    }
}
