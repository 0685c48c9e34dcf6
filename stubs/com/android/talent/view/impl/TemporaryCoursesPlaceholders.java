/* TEMPORARY placeholders (courses branch only; drop this file at merge): the first commit's
   HashrateRabobankActivity and ChangePhoneActivity belong to other areas and do not compile on this
   branch yet. CourseDetailActivity and CourseBuyActivity only start them by class, so these empty
   screens let the course area compile and run its tests alone. */
package com.android.talent.view.impl;

import android.app.Activity;

class HashrateRabobankActivity extends Activity {
}

class ChangePhoneActivity extends Activity {
}
