/*
 * Starts PetInfoActivity for pet id 3 and checks that the pet request succeeds with status 0. It
 * then reads the shown name, type and breed, sex, birthday with age, and a yes/no field.
 */
package com.jalmetor.shengchong.member;

import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.PetInfoActivity;
import com.jalmetor.shengchong.network.member.GetPetInfoEvent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PetInfoTest extends MemberTestBase {

    @Test
    public void thePetOfTheTappedTagIsShown() {
        login();
        PetInfoActivity pet = start(PetInfoActivity.class, intent(PetInfoActivity.class, "id", "3"));
        assertEquals(0, await(GetPetInfoEvent.class).status);
        assertEquals("旺财", text(pet, R.id.pet_name_tv));
        assertEquals("狗 柯基", text(pet, R.id.pet_type_tv));
        assertEquals("公", text(pet, R.id.pet_sex_tv));
        assertEquals("2020-09-09 4岁", text(pet, R.id.pet_birthday_tv));
        assertEquals("否", text(pet, R.id.pet_insect_tv));
    }

    /**
     * Casts the view to TextView, so an id naming another kind of view throws ClassCastException.
     */
    private static String text(PetInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
