/*
 * Reports a user's sign-up to an analytics SDK, with the id and age attached as attributes,
 * through the SDK's common sign-up event. Errors are printed, not thrown.
 */
package abx.util2;

import io.selvedex.sdk.AbxCommon;
import io.selvedex.sdk.AdBrixRm;

public class UserRegistrar {

    public static void registerUser(String userId, int age) {
        Logger2.logVerbose("#userRegister -> " + userId + " , age : " + age);
        try {
            // SelveDex user 정보를 등록한다.
            AdBrixRm.AttrModel attrModel = new AdBrixRm.AttrModel()
                    .setAttrs("user_id", userId)
                    .setAttrs("age", age);
            AdBrixRm.CommonProperties.SignUp signUp = (AdBrixRm.CommonProperties.SignUp) new AdBrixRm.CommonProperties.SignUp().setAttrModel(attrModel);
            // The channel is a fixed constant, not a parameter.
            AbxCommon.signUp(AdBrixRm.CommonSignUpChannel.Google, signUp);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
