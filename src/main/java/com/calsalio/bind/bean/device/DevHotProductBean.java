package com.calsalio.bind.bean.device;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/** A product of the catalogue's hot list; registered as a model table with the others. */
@Table(name = "devhotproductbean")
public class DevHotProductBean extends Model implements Serializable {

    @Column
    private int productId;
    @Column
    private String productName;
}
