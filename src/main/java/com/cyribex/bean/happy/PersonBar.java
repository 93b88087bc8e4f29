/*
 * Holds a list of PersonBarItem entries under the name barDatas.
 */
package com.cyribex.bean.happy;

import java.util.List;

public class PersonBar {
    public List<PersonBarItem> barDatas;
}
