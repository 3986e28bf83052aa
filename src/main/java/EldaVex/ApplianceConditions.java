/*
 * Keeps named conditions of any type in a HashMap: getCondition returns null for an unknown name,
 * and setCondition overwrites any value already stored under that name.
 */
package EldaVex;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Representa condicoes de um eletrodomestico
 *
 */
public class ApplianceConditions {
	
	Map<String, Object> conditions;
	
	public ApplianceConditions() {
		conditions = new HashMap<String, Object>();
	}
	
	public Object getCondition(String name){
		if(conditions.containsKey(name)){
			return conditions.get(name);
		}
		else{
			return null;
		}
	}
	
	public void setCondition(String name, Object prop){
		conditions.put(name, prop);
	}

}
